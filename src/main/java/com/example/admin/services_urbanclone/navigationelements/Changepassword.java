/*
 * Checks that both password fields hold text, shows the shared progress dialog, and posts the
 * customer id from prefs with the old and new passwords. The answer hides the dialog. A true
 * status closes the screen, any other answer reports a wrong old password, and a network error
 * reports that nothing changed.
 */
package com.example.admin.services_urbanclone.navigationelements;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.Util.Util;

import org.json.JSONObject;

/**
 * Changes the customer's password: the old one must be right.
 */
public class Changepassword extends AppCompatActivity {
    EditText oldpassword;
    EditText newpassword;
    PrefsHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        mHelper = new PrefsHelper(this);
        oldpassword = findViewById(R.id.oldpassword);
        newpassword = findViewById(R.id.newpassword);

        findViewById(R.id.change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changepassword();
            }
        });
    }

    public void changepassword() {
        // isValidString rejects whitespace-only input, so a single space in either field counts as
        // empty. Values that pass are sent untrimmed.
        if (!(Util.isValidString(oldpassword.getText().toString())
                && Util.isValidString(newpassword.getText().toString()))) {
            Util.showToast(this, "Please Enter  All the fields!!!!!");
            return;
        }
        // Shown only after validation, so a rejected form never leaves the dialog on screen.
        MyDialog.getInstance(this).showDialog();
        AndroidNetworking.post("https://api.example/service_provider/api/customer/change-password.php")
                .addBodyParameter("customer_id", "" + mHelper.getPref("customer_id"))
                .addBodyParameter("old_password", oldpassword.getText().toString())
                .addBodyParameter("new_password", newpassword.getText().toString())
                .setTag("changepassword")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Uses the same context as showDialog, so getInstance returns the instance
                        // holding the shown dialog, unless another screen asked for one in
                        // between.
                        MyDialog.getInstance(Changepassword.this).hideDialog();
                        // Any false or missing status gets the wrong-old-password message,
                        // whatever the server's actual reason.
                        if (response.optBoolean("status")) {
                            Toast.makeText(Changepassword.this, "password changed successfully", Toast.LENGTH_SHORT).show();
                            // finish returns to the previous screen; nothing is written to prefs
                            // here.
                            finish();
                        } else {
                            Toast.makeText(Changepassword.this, "old password is wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        MyDialog.getInstance(Changepassword.this).hideDialog();
                        Toast.makeText(Changepassword.this, "password not changed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
