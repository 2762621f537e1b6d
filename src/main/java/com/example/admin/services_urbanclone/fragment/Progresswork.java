/*
 * Lists the customer's in-progress orders and lets each one be completed, cancelled or called.
 * Views are found by hand rather than bound. The list comes from the order-fetch endpoint, which
 * needs Deshboard_fragment's onCreate to have run earlier. completeorder and cancelorder both post
 * an order id and status to the status-update endpoint, and on a true status they fetch the list
 * again. calltoserviceprovider opens the dialer with the order's mobile number once CALL_PHONE is
 * granted. The static methods reach the fragment through instance, which onCreate sets.
 */
package com.example.admin.services_urbanclone.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.admin.services_urbanclone.Adapter.Progresswork_Adapter;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.model.Progress_orderlist;

import java.util.ArrayList;

import org.json.JSONObject;

public class Progresswork extends Fragment {
    /**
     * Set to the live fragment in onCreate; every static method and callback reads it.
     */
    static Progresswork instance;
    RecyclerView recyclerveiw;
    Progresswork_Adapter adapter;
    /**
     * Request code passed with the CALL_PHONE permission request. The request is made on the
     * activity, so the result is delivered to the activity.
     */
    public static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 123;

    /**
     * Creates one fragment lazily and otherwise returns instance, which onCreate resets to the
     * fragment in use.
     */
    public static Progresswork getInstance() {
        if (instance == null){
            instance = new Progresswork();
        }
        return instance;
    }
    public ArrayList<Progress_orderlist.CustomerorderBean> customerorder = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        sendRequesttoSErver2();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.progressworkactvity, container, false);


        // Looked up directly with findViewById; no code here clears it again.
        recyclerveiw = view.findViewById(R.id.recyclerveiw_progress);

        recyclerimplimwent();
        return view;
    }

    public void sendRequesttoSErver2() {

        try{

            MyDialog.getInstance(getInstance().getActivity()).showDialog();
            // the customer id is read from the preferences helper created by the dashboard
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/customer/customer-order-fetch.php")
                    .addBodyParameter("customer_id", "" + Deshboard_fragment.mHelper.getPref("customer_id"))


                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsObject(Progress_orderlist.class, new ParsedRequestListener<Progress_orderlist>() {

                @Override
                public void onResponse(Progress_orderlist response) {

                    MyDialog.getInstance(getInstance().getActivity()).hideDialog();

                    if (response.isStatus()) {
                        // Cast to ArrayList to fit the field type, so the model must supply an
                        // ArrayList or a ClassCastException is thrown here.
                        customerorder = (ArrayList<Progress_orderlist.CustomerorderBean>) response.getCustomerorder();

                        // Rebuilds the adapter directly, so recyclerveiw must already have been
                        // found by onCreateView.
                        recyclerimplimwent();

                    } else if (instance.getActivity() != null) {
                        Toast.makeText(instance.getActivity(), "no results", Toast.LENGTH_SHORT).show();

                    }
                }


                @Override
                public void onError(ANError anError) {
                    MyDialog.getInstance(getInstance().getActivity()).hideDialog();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public void recyclerimplimwent() {


        recyclerveiw.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(instance.getActivity());

        recyclerveiw.setLayoutManager(linearLayoutManager);
        // The adapter gets the fragment itself along with the list.
        adapter = new Progresswork_Adapter(instance,customerorder);
        recyclerveiw.setAdapter(adapter);
    }

    /**
     * The order id string is parsed to an int first, and a non-numeric id throws
     * NumberFormatException before any request. completeorder and cancelorder differ only in the
     * status value their caller passes.
     */
    public static void completeorder(Progress_orderlist.CustomerorderBean customerorderBean, int order_status) {

        orderstatus(Integer.parseInt(customerorderBean.getOrder_id()),order_status);

    }

    public static void calltoserviceprovider(Progress_orderlist.CustomerorderBean customerorderBean) {

        // ACTION_DIAL with a tel URI; the mobile number goes in as the scheme-specific part, so
        // Uri.fromParts encodes it.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",customerorderBean.getMobile_number(), null));

        // Without CALL_PHONE this only asks for the permission and does not dial; the call has to
        // be started again once the permission is granted.
        if (ActivityCompat.checkSelfPermission(instance.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(instance.getActivity(),
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);

        }
        else{

            try {
                // A SecurityException is caught and logged, so a revoked permission does not crash
                // the screen.
                instance.startActivity(callIntent);
            }
            catch (SecurityException e){e.printStackTrace();}

        }
    }

    public static void cancelorder(Progress_orderlist.CustomerorderBean customerorderBean, int order_status) {
        orderstatus(Integer.parseInt(customerorderBean.getOrder_id()),order_status);
    }
    /**
     * Posts order_id and status as strings, and reaches the dialog and toasts through instance.
     */
    public static void orderstatus(int order_id,int order_status) {


        try{

            MyDialog.getInstance(instance.getActivity()).showDialog();
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/customer/order-status-update-complete.php")
                    .addBodyParameter("order_id", ""+order_id)

                    .addBodyParameter("status", "" +order_status)


                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {

                @Override
                public void onResponse(JSONObject response) {

                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    try {
                        if (response.getBoolean("status")) {

                            // A successful update reloads the list so the changed order shows its
                            // new state.
                            instance.sendRequesttoSErver2();

                        } else {
                            // A false status only shows a toast. A missing or non-boolean status
                            // throws inside the try and is only logged.
                            Toast.makeText(instance.getActivity(), "no results", Toast.LENGTH_SHORT).show();

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }


                @Override
                public void onError(ANError anError) {
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    // Unlike the fetch, a failed update shows a toast.
                    Toast.makeText(instance.getActivity(), "order not updated", Toast.LENGTH_SHORT).show();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from the dialer also refreshes the list.
        sendRequesttoSErver2();
    }
}
