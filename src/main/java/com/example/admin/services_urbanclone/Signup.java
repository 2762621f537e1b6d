/*
 * Customer registration screen. It checks connectivity when opened and again before sending. It
 * validates five fields, then posts them as form fields to the registration endpoint. On a true
 * status it opens the login screen. isConnected and buildDialog work as a pair: when the check
 * fails, the dialog is shown, and its only button closes the activity. A progress dialog wraps the
 * request and is hidden in both callbacks before anything else runs.
 */
package com.example.admin.services_urbanclone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.Util;

import org.json.JSONObject;

public class Signup extends AppCompatActivity {

    @BindView(R.id.firstname)
    EditText firstname;
    @BindView(R.id.lastname)
    EditText lastname;
    @BindView(R.id.emailaddress)
    EditText emailaddress;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.phonenumber)
    EditText phonenumber;

    /**
     * Holds this activity, set in onCreate; callbacks use it for toasts and for the intent that
     * opens the login screen.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        context=this;

        // When offline at launch, the screen is still built, but the dialog's Ok button closes it.
        if (!isConnected(context))
            buildDialog(context).show();
    }

    /**
     * Finishing returns to the screen beneath this one in the back stack.
     */
    public void tologinscreen(View v)

    {
        finish();
    }

    public void registertodeshboard(View v)
    {
        // The request is sent only when every field passes Util.isValidString. One failing field
        // blocks it, with a single generic toast and no sign of which field failed.
        if (Util.isValidString(firstname.getText().toString())&&
                Util.isValidString(lastname.getText().toString())&&
                Util.isValidString(emailaddress.getText().toString())&&
                Util.isValidString(password.getText().toString())&&
                Util.isValidString(phonenumber.getText().toString())
                )
        {
            signuprequestnetwork();
        }
        else
        {
            Util.showToast(this,"Please Enter  All the fields!!!!!");
        }

    }

    public void signuprequestnetwork()
    {
        // Connectivity is checked again here because it may have changed since onCreate.
        if (!isConnected(context))
            buildDialog(context).show();
        else {


            try {
                MyDialog.getInstance(this).showDialog();
                // Each field is sent as a form body parameter under the name the server reads,
                // with the text exactly as typed.
                AndroidNetworking.post("https://api.example/service_provider/api/customer/customer-registration.php")
                        .addBodyParameter("first_name", firstname.getText().toString())
                        .addBodyParameter("last_name", lastname.getText().toString())
                        .addBodyParameter("email", emailaddress.getText().toString())
                        .addBodyParameter("password", password.getText().toString())
                        .addBodyParameter("mobile_number", phonenumber.getText().toString())
                        .setTag("getridelist")
                        .setPriority(Priority.IMMEDIATE)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                MyDialog.getInstance(Signup.this).hideDialog();
                                try {
                                    // On a true status, Login_screen opens without finishing this
                                    // screen, so Back returns here. A false status is reported as
                                    // an already registered email.
                                    if (response.getBoolean("status")) {
                                        Toast.makeText(context, "successfully loggged In", Toast.LENGTH_SHORT).show();
                                        Intent logindeshbaord = new Intent(context, Login_screen.class);
                                        startActivity(logindeshbaord);
                                    } else {
                                        Toast.makeText(Signup.this, "already email registered", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(context, "somrthing wronge error!!!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {

                                MyDialog.getInstance(Signup.this).hideDialog();
                                // Only a toast is shown; the fields keep their text, so pressing
                                // the button again retries.
                                Toast.makeText(context, "not signed Up", Toast.LENGTH_SHORT).show();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // Connected only if a network is active and either the mobile or the wifi network is up.
    public boolean isConnected(Context context) {
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        // Example: a device on ethernet only has a connected active network, but wifi and mobile
        // are both down, so the result is false. getNetworkInfo returns null for a type the device
        // lacks, hence the null checks.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the builder, not a shown dialog; callers call show(). The single Ok button finishes
     * this activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                finish();
            }
        });

        return builder;
    }
}
