/*
 * Profile page for the provider whose id is stored under serviceproviderid. onCreate starts two
 * independent requests keyed by that id: profile details, and that provider's reviews. The profile
 * response fills the text views and photo and writes hourrate and serviceproviderid back to
 * preferences. The review response builds the review list. Each request shows the MyDialog
 * progress dialog and hides it in both of its callbacks. opendatefield moves on to Date_Booking.
 */
package com.example.admin.services_urbanclone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.bumptech.glide.Glide;
import com.example.admin.services_urbanclone.Adapter.Reveiw_show_adapter;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.model.Ratingshow_model;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class vendor_profile extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.serviceprovidername)
    TextView serviceprovidername;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.hiredid)
    TextView hiredid;
    @BindView(R.id.profileimage)
    CircleImageView profileimage;
    @BindView(R.id.hourlyrate)
    TextView hourlyrate;
    @BindView(R.id.aboutus)
    TextView aboutus;

    /**
     * Starts empty and is replaced by the list from the review response.
     */
    public List<Ratingshow_model.ViewRatingBean> view_rating = new ArrayList<>();
    @BindView(R.id.recyclerveiw)
    RecyclerView recyclerveiw;
    @BindView(R.id.workcategory)
    TextView workcategory;

    PrefsHelper mHelper;

    Reveiw_show_adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_profile);
        ButterKnife.bind(this);
        mHelper = new PrefsHelper(this);

        // Both requests are sent back to back; their responses may arrive in either order and
        // update different views.
        showprofile();

        sendRequesttoSErver2();


    }
    /**
     * Date_Booking opens on top, and this screen stays beneath it.
     */
    public void opendatefield(View v)
    {
        Intent intent=new Intent(this,Date_Booking.class);
        startActivity(intent);
    }
    public void showprofile()
    {
        MyDialog.getInstance(this).showDialog();
        AndroidNetworking.post("https://api.example/service_provider/api/service-provider/serviceprovider-profile.php")
                .addBodyParameter("service_provider_id", "" + mHelper.getPref("serviceproviderid"))
                .setTag("test")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyDialog.getInstance(vendor_profile.this).hideDialog();

                        try {
                            // A false status only shows a toast; the views keep whatever the
                            // layout shows.
                            if (response.getBoolean("status")) {

                                JSONObject jsonObject = response.getJSONObject("serviceprovider");
                                // text() turns a JSON null into empty text. For example,
                                // first_name "Sam" with a null last_name shows "Sam " with a
                                // trailing space.
                                serviceprovidername.setText(text(jsonObject, "first_name") + " " + text(jsonObject, "last_name"));
                                address.setText(text(jsonObject, "address") + " " + text(jsonObject, "postcode"));
                                // For example, an hourly_pay of 25 shows as "$25/hours", and the
                                // same text 25 is saved under hourrate.
                                hourlyrate.setText("$" + text(jsonObject, "hourly_pay") + "/hours");
                                mHelper.savePref("hourrate", text(jsonObject, "hourly_pay"));
                                // Overwrites the stored id with the server's value as returned,
                                // which may be a number rather than a String.
                                mHelper.savePref("serviceproviderid", jsonObject.get("service_provider_id"));
                                aboutus.setText(text(jsonObject, "about_me"));
                                workcategory.setText(text(jsonObject, "category_name"));

                                // profile_image is appended to the gallery path; if loading fails,
                                // Glide shows the profile6 drawable instead.
                                Glide.with(vendor_profile.this).load("http://api.example/service_provider/image_gallery/serviceprovider/" + jsonObject.get("profile_image")).error(R.drawable.profile6).into(profileimage);
                            } else {
                                Toast.makeText(vendor_profile.this, "No profiles show", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                        MyDialog.getInstance(vendor_profile.this).hideDialog();
                        Toast.makeText(vendor_profile.this, "profile not loaded", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    // A field as text: a number as its digits, and a JSON null as no text.
    private static String text(JSONObject json, String name) throws JSONException {
        // json.get throws JSONException when the key is absent, so a missing field fails rather
        // than showing empty text.
        return JSONObject.NULL.equals(json.get(name)) ? "" : json.getString(name);
    }

    public void arrow(View v)
    {
        finish();
    }
    public void sendRequesttoSErver2()
    {


        // Only covers building and queueing the request; the callbacks run later, outside this
        // try.
        try {
            MyDialog.getInstance(this).showDialog();
            AndroidNetworking.post("https://api.example/service_provider/api/service-provider/view_rating.php")
                    .addBodyParameter("service_provider_id","" + mHelper.getPref("serviceproviderid"))
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsObject(Ratingshow_model.class, new ParsedRequestListener<Ratingshow_model>() {
                @Override
                public void onResponse(Ratingshow_model response) {
                    MyDialog.getInstance(vendor_profile.this).hideDialog();

                    if (response.isStatus())
                    {
                        // The response's list replaces the field, and the adapter below is built
                        // over it.
                        view_rating = response.getView_rating();
                        recyclerveiw.setHasFixedSize(true);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(vendor_profile.this);
                        recyclerveiw.setLayoutManager(layoutManager);
                        adapter = new Reveiw_show_adapter(vendor_profile.this, view_rating);
                        adapter.notifyDataSetChanged();
                        recyclerveiw.setAdapter(adapter);

                    } else {
                        // The review list stays empty and the rest of the profile is unaffected.
                        Toast.makeText(vendor_profile.this, "no data found", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(ANError anError) {

                    // Only hides the dialog; no message is shown and the list stays empty.
                    MyDialog.getInstance(vendor_profile.this).hideDialog();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
