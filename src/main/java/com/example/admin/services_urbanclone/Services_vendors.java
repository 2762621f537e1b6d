/*
 * Shows the service providers of the category chosen on an earlier screen, using the category name
 * and id stored in preferences. onCreate binds the views, sets the heading from category_name,
 * then posts category_id to the provider search endpoint. A successful response replaces the
 * serviceprovider list and only then builds the RecyclerView and adapter. Tapping a row stores
 * that provider's id under serviceproviderid and opens vendor_profile, which sends that id in its
 * own requests.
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
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.admin.services_urbanclone.Adapter.Service_vender_adapter;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.model.Service_vender_model;

import java.util.ArrayList;

public class Services_vendors extends AppCompatActivity implements Service_vender_adapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerveiw)
    RecyclerView recyclerveiw;

    Service_vender_adapter adapter;

    @BindView(R.id.serviceproviderservices)
    TextView serviceproviderservices;
    /**
     * Static, so all instances of this activity share one helper, and each onCreate replaces it
     * with one built on the newest activity.
     */
    static PrefsHelper mHelper;

    /**
     * Starts empty and is replaced by the server's list. onItemClick indexes it, so it must stay
     * the same list the adapter was built with.
     */
    public ArrayList<Service_vender_model.ServiceproviderBean> serviceprovider = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_vendors);
        ButterKnife.bind(this);
        mHelper = new PrefsHelper(this);

        serviceproviderservices.setText("Service providers of " + mHelper.getPref("category_name"));

        sendRequesttoSErver2();

    }

    /**
     * Runs only from a successful response. Each call builds a new adapter over the current list.
     * The click listener is registered through a static method on the adapter class, not on this
     * adapter instance.
     */
    public void recyclerimplimwent() {
        recyclerveiw.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerveiw.setLayoutManager(layoutManager);
        adapter = new Service_vender_adapter(this, serviceprovider);
        recyclerveiw.setAdapter(adapter);
        Service_vender_adapter.setOnItemClickListener(this);
    }
    public void sendRequesttoSErver2()
    {
        // Read as a String and sent as the form field category.
        String categoryidss=(String) mHelper.getPref("category_id");


        // The catch only covers building and queueing the request; the callbacks run later and are
        // outside it.
        try {
            // Shown before the request and hidden in both callbacks, so each outcome dismisses it.
            MyDialog.getInstance(this).showDialog();
            AndroidNetworking.post("https://api.example/service_provider/api/service-provider/search-serviceprovider.php")
                    .addBodyParameter("category", categoryidss)
                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsObject(Service_vender_model.class, new ParsedRequestListener<Service_vender_model>() {
                @Override
                public void onResponse(Service_vender_model response) {
                    MyDialog.getInstance(Services_vendors.this).hideDialog();

                    if (response.isStatus())
                    {
                        // The parsed list replaces the field before the adapter is made, so the
                        // adapter and onItemClick see the same list.
                        serviceprovider=(ArrayList<Service_vender_model.ServiceproviderBean>) response.getServiceprovider();
                        recyclerimplimwent();

                    } else {
                        // A false status closes the screen instead of leaving an empty list.
                        Toast.makeText(Services_vendors.this, "soory no data found!!!!", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }

                @Override
                public void onError(ANError anError) {

                    MyDialog.getInstance(Services_vendors.this).hideDialog();
                    // The screen stays open with no adapter, so nothing can be tapped.
                    Toast.makeText(Services_vendors.this, "service providers not loaded", Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(int position) {

        // position comes from the adapter and indexes the list it was given. The id saved here is
        // what vendor_profile and paymentdeny send as service_provider_id.
        Service_vender_model.ServiceproviderBean serviceproviderBean= serviceprovider.get(position);
        mHelper.savePref("serviceproviderid",serviceproviderBean.getService_provider_id());
        Intent intent=new Intent(this,vendor_profile.class);
        startActivity(intent);

    }

    /**
     * Linked from the layout as a click handler, so it must stay public and take one View.
     */
    public void arrow(View v)
    {
        finish();
    }
}
