/*
 * Signs a customer in and, from the same screen, lets the user switch the app's language. The
 * login button first checks that both fields pass Util.isValidString. sendRequesttoSErver2 then
 * posts the email, password and Firebase device token, and when the JSON reply has status true it
 * copies the customer's details into PrefsHelper and opens MainActivity2. isConnected guards both
 * onCreate and the request, and when it fails, the dialog from buildDialog closes this screen on
 * OK. openlanguage maps the chosen language to a locale, applies it to the base context's
 * resources and restarts from CheckPermission.
 */
package com.example.admin.services_urbanclone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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
import com.example.admin.services_urbanclone.Util.CheckPermission;
import com.example.admin.services_urbanclone.Util.DialogButtonListener;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.Util.Util;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;

import org.json.JSONObject;

public class Login_screen extends AppCompatActivity {
    private PrefsHelper mHelper;
    /**
     * Set to this activity in onCreate and used by the network callbacks and dialogs below.
     */
    Context context;

    @BindView(R.id.email_address)
    EditText emailAddress;
    @BindView(R.id.password)
    EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        context=this;
        ButterKnife.bind(this);
        mHelper=new PrefsHelper(this);

        // Checked once at start; starting offline shows the dialog whose OK button finishes this
        // screen.
        if (!isConnected(context)) {
            buildDialog(context).show();
        }
    }

    public void toregisterscreen(View view) {
        Intent intent=new Intent(Login_screen.this,Signup.class);
        startActivity(intent);

    }

    /**
     * Sends the request only when both fields pass Util.isValidString; otherwise it just shows a
     * toast.
     */
    public void logintodeshboard(View view) {
        if (Util.isValidString(emailAddress.getText().toString())
                && Util.isValidString(password.getText().toString())) {

            sendRequesttoSErver2();
        } else {
            Util.showToast(this,"Please Enter  All the fields!!!!!");

        }
    }

    public void sendRequesttoSErver2() {

        // Checks the connection again at send time, because it may have dropped after onCreate.
        if (!isConnected(context)) {
            buildDialog(context).show();
        }  else {
            try{
                // The progress dialog shown here is hidden in both onResponse and onError.
                MyDialog.getInstance(Login_screen.this).showDialog();
            // Concatenating the token with "" turns a null token into the text "null", so the
            // device_token parameter is always a non-null string.
            AndroidNetworking.post("https://dev.example/service_provider/api/customer/customer-login.php")
                    .addBodyParameter("email",emailAddress.getText().toString())
                    .addBodyParameter("password",password.getText().toString())
                    .addBodyParameter("device_token",FirebaseInstanceId.getInstance().getToken()+"")
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MyDialog.getInstance(Login_screen.this).hideDialog();
                            try{

                                // getBoolean throws JSONException when "status" is missing or
                                // can't be read as a boolean; that exception lands in the catch
                                // below, which shows its toast.
                                if (response.getBoolean("status")) {
                                    Toast.makeText(context, "successfully loggged In", Toast.LENGTH_SHORT).show();

                                    // Values are stored as the Objects the JSON holds, and some
                                    // keys are renamed: "postcode" becomes "postalcode", and
                                    // "first_name" becomes "firstname", the key MainActivity2
                                    // reads for its menu.
                                    mHelper.savePref("customer_id", response.get("customer_id"));
                                    mHelper.savePref("address", response.get("address"));
                                    mHelper.savePref("postalcode", response.get("postcode"));
                                    mHelper.savePref("email", response.get("email"));
                                    mHelper.savePref("firstname", response.get("first_name"));



                                    // This screen is not finished, so it stays under MainActivity2
                                    // on the back stack.
                                    Intent intent = new Intent(context, MainActivity2.class);
                                    startActivity(intent);
                                }
                                else {
                                    Toast.makeText(Login_screen.this, "not changed in", Toast.LENGTH_SHORT).show();
                                }
                            }
                            catch (Exception e){
                                Toast.makeText(context, "no in error", Toast.LENGTH_SHORT).show();

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            MyDialog.getInstance(Login_screen.this).hideDialog();

                            Toast.makeText(context, "not signed In", Toast.LENGTH_SHORT).show();

                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }

        }

    }

    //checks for an internet connection over mobile data or wifi
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns true only when there is an active network and the Wi-Fi or mobile network is
        // connected or connecting. An active network of another type, such as Ethernet, gives
        // false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    /**
     * Returns the builder without showing it, so callers must call show(). The OK button finishes
     * this activity only.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // closes the screen
                finish();
            }
        });
        return builder;
    }

    /**
     * Offers four language labels taken from string resources and, when one is chosen, restarts
     * the app in that language.
     */
    public void openlanguage(View view) {

        final CustomDialog set = new CustomDialog(Login_screen.this,
                this.getResources().getString(R.string.Alert),
                this.getResources().getString(R.string.Choose_your_Language),
                new String[]{
                        this.getResources().getString(R.string.english),
                        this.getResources().getString(R.string.Hindi),
                        this.getResources().getString(R.string.FRENCH),
                        this.getResources().getString(R.string.spanish)
                }, new DialogButtonListener() {


            @Override
            public void onButtonClicked(String type) {
                // The button text is compared case-insensitively with English names; text that
                // matches none leaves lang empty, giving a Locale with an empty language code.
                String lang = "";
                if (type.equalsIgnoreCase("English")) {
                    lang = "en";
                } else if (type.equalsIgnoreCase("Hindi")) {
                    lang = "hi";
                } else if (type.equalsIgnoreCase("french")) {
                    lang = "fr";
                } else if (type.equalsIgnoreCase("spanish")) {
                    lang = "es";
                }
                Locale locale = new Locale(lang);
                // Setting both the default Locale and the base context's resource configuration
                // affects later Locale lookups as well as resource strings loaded afterwards.
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                // Starting CheckPermission and finishing this screen means the screens that follow
                // load their strings under the new configuration.
                Intent refresh = new Intent(Login_screen.this, CheckPermission.class);
                startActivity(refresh);
                finish();
            }
        });
        set.show();
    }
}
