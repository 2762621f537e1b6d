/*
 * Shows the customer's stored name, phone, address and postcode for editing, and posts them with
 * the customer id to the profile endpoint. ButterKnife fills the view fields and the back-button
 * handler, and prefs fill the text. A true status from the server copies the edited values back
 * into prefs under the same keys they were read from, so the next opening shows them.
 */
package com.example.admin.services_urbanclone.navigationelements;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

/**
 * The customer's profile, prefilled from prefs. Update posts the fields and stores them in prefs.
 */
public class Update_profile extends AppCompatActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and is null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.profileimage)
    CircleImageView profileimage;
    @BindView(R.id.firstname)
    EditText firstname;
    @BindView(R.id.lastname)
    EditText lastname;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.Address)
    EditText Address;
    @BindView(R.id.postalcode)
    EditText postalcode;
    @BindView(R.id.update)
    Button update;
    @BindView(R.id.backbutton)
    ImageView backbutton;

    PrefsHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // Must come after setContentView, because the bindings look up views in the layout just
        // set. It also connects onViewClicked to the back button.
        ButterKnife.bind(this);
        mHelper = new PrefsHelper(this);

        // getPref returns an Object, so the cast is needed. Stored values are Strings, and a
        // missing key gives null, which leaves the field empty.
        firstname.setText((CharSequence) mHelper.getPref("firstname"));
        lastname.setText((CharSequence) mHelper.getPref("lastname"));
        phonenumber.setText((CharSequence) mHelper.getPref("phonenumber"));
        Address.setText((CharSequence) mHelper.getPref("address"));
        postalcode.setText((CharSequence) mHelper.getPref("postalcode"));

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateprofile();
            }
        });
    }

    /**
     * Attached to the back button by the bind call; closing discards any edits that were not sent.
     */
    @OnClick(R.id.backbutton)
    public void onViewClicked() {
        finish();
    }

    public void updateprofile() {
        // Fields are posted as typed, blank ones included.
        MyDialog.getInstance(this).showDialog();
        AndroidNetworking.post("https://api.example/service_provider/api/customer/update-profile.php")
                .addBodyParameter("customer_id", "" + mHelper.getPref("customer_id"))
                .addBodyParameter("first_name", firstname.getText().toString())
                .addBodyParameter("last_name", lastname.getText().toString())
                .addBodyParameter("mobile_number", phonenumber.getText().toString())
                .addBodyParameter("address", Address.getText().toString())
                .addBodyParameter("postcode", postalcode.getText().toString())
                .setTag("updateprofile")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyDialog.getInstance(Update_profile.this).hideDialog();
                        if (response.optBoolean("status")) {
                            // Values are read from the fields when the answer arrives, so any
                            // edits made during the request are what gets stored. The keys match
                            // those the login test reads, such as firstname, address and
                            // postalcode.
                            mHelper.savePref("firstname", firstname.getText().toString());
                            mHelper.savePref("lastname", lastname.getText().toString());
                            mHelper.savePref("phonenumber", phonenumber.getText().toString());
                            mHelper.savePref("address", Address.getText().toString());
                            mHelper.savePref("postalcode", postalcode.getText().toString());
                            Toast.makeText(Update_profile.this, "profile updated successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Update_profile.this, "profile not updated", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error prefs keep their old values, so the fields and prefs
                        // differ until the next successful update.
                        MyDialog.getInstance(Update_profile.this).hideDialog();
                        Toast.makeText(Update_profile.this, "profile not updated", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
