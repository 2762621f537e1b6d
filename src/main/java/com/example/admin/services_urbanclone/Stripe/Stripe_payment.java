/*
 * Takes card details, turns them into a Stripe token, then posts an order built from the booking
 * values in PrefsHelper plus that token. Control runs from the pay button to paynow, which checks
 * and parses the fields, shows the shared progress dialog and asks Stripe for a token. The token
 * callback calls placeorder, whose answer hides the dialog and, on success, opens MainActivity2
 * and closes this screen. The dialog stays up from the token request until one of the error or
 * response handlers hides it.
 */
package com.example.admin.services_urbanclone.Stripe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.admin.services_urbanclone.MainActivity2;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.Util.Util;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import org.json.JSONObject;

/**
 * Card payment for the booking in prefs: the card is turned into a Stripe token, then the order
 * is posted with it and the app returns home.
 */
public class Stripe_payment extends AppCompatActivity {
    PrefsHelper mHelper;
    EditText cardnumber;
    EditText expiry;
    EditText cvc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe_payment);
        mHelper = new PrefsHelper(this);
        cardnumber = findViewById(R.id.cardnumber);
        expiry = findViewById(R.id.expiry);
        cvc = findViewById(R.id.cvc);

        ((TextView) findViewById(R.id.amount)).setText("$" + mHelper.getPref("amount"));
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paynow();
            }
        });
    }

    public void paynow() {
        // Blank or whitespace-only text in any of the three fields stops here, before any network
        // call is made.
        if (!(Util.isValidString(cardnumber.getText().toString())
                && Util.isValidString(expiry.getText().toString())
                && Util.isValidString(cvc.getText().toString()))) {
            Util.showToast(this, "Please Enter  All the fields!!!!!");
            return;
        }
        Card card;
        try {
            // The expiry is typed as MM/YY.
            String[] monthyear = expiry.getText().toString().split("/");
            card = new Card(cardnumber.getText().toString(), Integer.valueOf(monthyear[0].trim()),
                    Integer.valueOf(monthyear[1].trim()), cvc.getText().toString());
        } catch (RuntimeException e) {
            Util.showToast(this, "Please enter the expiry as MM/YY");
            return;
        }

        // Shown before the token request so the dialog covers both network steps; the token error
        // handler and the order handlers hide it.
        MyDialog.getInstance(this).showDialog();
        new Stripe(this).createToken(card, new TokenCallback() {
            @Override
            public void onSuccess(Token token) {
                // Only the token id is passed on; the card itself is never sent to the order
                // endpoint.
                placeorder(token.getId());
            }

            @Override
            public void onError(Exception error) {
                MyDialog.getInstance(Stripe_payment.this).hideDialog();
                Toast.makeText(Stripe_payment.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the booking from prefs with the Stripe token id; the empty-string prefix turns each
     * stored Object into text. It hides the dialog that paynow showed, whatever the outcome.
     */
    public void placeorder(String token) {
        AndroidNetworking.post("https://api.example/service_provider/api/customer/add-order.php")
                .addBodyParameter("customer_id", "" + mHelper.getPref("customer_id"))
                .addBodyParameter("service_provider_id", "" + mHelper.getPref("serviceproviderid"))
                .addBodyParameter("date", "" + mHelper.getPref("date"))
                .addBodyParameter("number_of_hours", "" + mHelper.getPref("totalhour"))
                .addBodyParameter("total_amount", "" + mHelper.getPref("amount"))
                .addBodyParameter("stripe_token", token)
                .setTag("addorder")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyDialog.getInstance(Stripe_payment.this).hideDialog();
                        // optBoolean treats a missing status as false, so such an answer takes the
                        // failure branch.
                        if (response.optBoolean("status")) {
                            Toast.makeText(Stripe_payment.this, "order placed successfully", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Stripe_payment.this, MainActivity2.class));
                            // finish runs after home is started, so pressing back does not return
                            // to the payment screen.
                            finish();
                        } else {
                            Toast.makeText(Stripe_payment.this, "order not placed", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        MyDialog.getInstance(Stripe_payment.this).hideDialog();
                        Toast.makeText(Stripe_payment.this, "order not placed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
