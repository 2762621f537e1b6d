/*
 * Rating form for a service provider. The rating bar's listener stores each new value as text in
 * ratingcode. save requires a non-empty comment, picks the rating, and calls ratingapi. ratingapi
 * posts the customer id and provider id from preferences together with the rating and comment. A
 * true status thanks the user and closes the form. A false status or an error leaves the form open
 * for another try.
 */
package com.example.admin.services_urbanclone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.willy.ratingbar.BaseRatingBar;

import org.json.JSONException;
import org.json.JSONObject;

public class paymentdeny extends AppCompatActivity {
    @BindView(R.id.baseratingbar_main)
    BaseRatingBar baseratingbarMain;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.save)
    Button save;
    Unbinder unbinder;

    /**
     * Null until the bar reports a change. It then holds String.valueOf(rating); for example 3.5f
     * becomes "3.5", which save parses back to 3.5.
     */
    String ratingcode;
    PrefsHelper mHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentdeny);
        ButterKnife.bind(this);

        mHelper=new PrefsHelper(this);
        baseratingbarMain.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                Log.d("Constraints", "BaseRatingBar onRatingChange: " + rating);
                ratingcode= String.valueOf(rating);
            }
        });

    }

    /**
     * Prefixing with "" turns each value into text; a preference with no value is sent as the text
     * null.
     */
    public void ratingapi(float ratings)
    {
        MyDialog.getInstance(this).showDialog();
        AndroidNetworking.post("https://api.example/service_provider/api/customer/add-rating.php")
                   .addBodyParameter("customer_id",""+mHelper.getPref("customer_id"))
                   .addBodyParameter("rating",""+ratings)
                   .addBodyParameter("customer_comment",""+description.getText().toString())
                   .addBodyParameter("service_provider_id",""+mHelper.getPref("serviceproviderid"))
                   .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response)
            {
                MyDialog.getInstance(paymentdeny.this).hideDialog();

                try {
                    // Only a true status closes the screen; otherwise a toast shows and the form
                    // stays filled.
                    if (response.getBoolean("status")) {
                               Toast.makeText(paymentdeny.this,"thankyou for give valueble review..",Toast.LENGTH_SHORT).show();
                               finish();

                    } else {
                               Toast.makeText(paymentdeny.this,"your review not submit due to some technical issue..",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Reached when status is missing or not a boolean; the dialog was already
                    // hidden above.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ANError anError) {

                // Hides the dialog only; no message is shown and the form stays as it was.
                MyDialog.getInstance(paymentdeny.this).hideDialog();
            }
        });

    }

    public void cancel(View v)
    {

        // Closes without sending anything.
        finish();
    }
    public  void save(View v)
    {

        // Only an exactly empty comment is refused; a comment of spaces passes.
        if (!description.getText().toString().equals(""))
        {
            // Without a rating change, use the value the bar currently shows.
            float rating=ratingcode != null ? Float.parseFloat(ratingcode) : baseratingbarMain.getRating();
            ratingapi(rating);
        }
        else
        {
            Toast.makeText(paymentdeny.this,"please provide comment about this order.",Toast.LENGTH_SHORT).show();

        }

    }
}
