/*
 * Lists the customer's completed orders and offers a way to allow or deny payment for each.
 * onCreate and every onResume post the stored customer_id to the same endpoint as the order
 * history screen, then rebuild the list on a true status. allowpayment and denypayment are static
 * entry points that work through instance, and both first store the order's service_provider_id
 * under serviceproviderid. After that, allow posts the order id and status to the wallet endpoint,
 * while deny opens the paymentdeny screen directly. The shared MyDialog is shown before each
 * request and hidden in both callbacks.
 */
package com.example.admin.services_urbanclone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.admin.services_urbanclone.Adapter.Completeworkadapter;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.model.All_ordermodel;
import com.example.admin.services_urbanclone.paymentdeny;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Completetask extends Fragment {
    /**
     * Set in onCreate to the live fragment; the static payment methods and the callbacks reach
     * preferences, the activity and requests through it.
     */
    static Completetask instance;
    PrefsHelper mHelper;
    @BindView(R.id.recyclerveiw)
    RecyclerView recyclerveiw;
    Completeworkadapter adapter;
    Unbinder unbinder;
    public List<All_ordermodel.CustomerorderBean> customerorder = new ArrayList<>();

    /**
     * Creates a fragment only while none exists, then keeps returning it until onCreate replaces
     * it.
     */
    public static Completetask getInstance() {
        if (instance == null){
            instance = new Completetask();
        }
        return instance;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mHelper = new PrefsHelper(instance.getActivity());
        // Fires the fetch as soon as the fragment is created; onResume repeats it.
        sendRequesttoSErver2();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.completetask, container, false);
        unbinder = ButterKnife.bind(this,view);
        mHelper = new PrefsHelper(instance.getActivity());

        // Shows the current customerorder, which is the empty initial list until a reply arrives.
        recyclerimplimwent();
        return view;
    }

    public void sendRequesttoSErver2() {

        try{

            MyDialog.getInstance(instance.getActivity()).showDialog();
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/customer/customer-order-fetch-complete.php")
                    .addBodyParameter("customer_id", "" + mHelper.getPref("customer_id"))


                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsObject(All_ordermodel.class, new ParsedRequestListener<All_ordermodel>() {

                @Override
                public void onResponse(All_ordermodel response) {

                    MyDialog.getInstance(instance.getActivity()).hideDialog();

                    if (response.isStatus()) {
                        customerorder =    response.getCustomerorder();

                        // Replaces the adapter with one over the new list. This touches
                        // recyclerveiw, so it relies on the view being inflated when the reply
                        // lands.
                        recyclerimplimwent();
                    } else if (instance.getActivity() != null) {
                        Toast.makeText(instance.getActivity(), "no results", Toast.LENGTH_SHORT).show();

                    }
                }


                @Override
                public void onError(ANError anError) {
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    if (instance.getActivity() != null) Toast.makeText(instance.getActivity(), "orders not loaded", Toast.LENGTH_SHORT).show();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public void recyclerimplimwent() {


        recyclerveiw.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerveiw.setLayoutManager(linearLayoutManager);
        // Passes the fragment itself to the adapter, where the order history screen passes the
        // activity.
        adapter = new Completeworkadapter(instance,customerorder);
        recyclerveiw.setAdapter(adapter);
    }

    /**
     * allowStatus is sent as wallet_allow_status. The order id string must parse as an int, or
     * parseInt throws NumberFormatException before any request goes out.
     */
    public static void allowpayment(All_ordermodel.CustomerorderBean customerorderBean, int allowStatus) {

        // Saved in preferences under serviceproviderid before anything else, the same as in
        // denypayment.
        instance.mHelper.savePref("serviceproviderid", customerorderBean.getService_provider_id());
        instance.requestpaymentnetwork(Integer.parseInt(customerorderBean.getOrder_id()),allowStatus);

    }

    /**
     * Declining records the provider id and then opens the paymentdeny screen, with no request
     * sent from here.
     */
    public static void denypayment(All_ordermodel.CustomerorderBean customerorderBean, int denyStatus) {

        instance.mHelper.savePref("serviceproviderid", customerorderBean.getService_provider_id());
        instance.startActivity(new Intent(instance.getActivity(),paymentdeny.class));

    }

    /**
     * Posts the order id, the allow status and a fixed status_comment, and reads the reply as raw
     * JSON rather than as a model.
     */
    public void requestpaymentnetwork(int order_id,int allowStatus) {

        try{

            MyDialog.getInstance(instance.getActivity()).showDialog();
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/customer/serviceprovider-update-walletamount.php")
                    .addBodyParameter("order_id", "" + order_id)
                    .addBodyParameter("wallet_allow_status", "" + allowStatus)
                    .addBodyParameter("status_comment", "payment successfuly send allowness")


                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {

                @Override
                public void onResponse(JSONObject response) {

                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    try {
                        // getBoolean throws if status is missing or not a boolean. The catch below
                        // only logs it, so the dialog is already hidden and nothing else changes.
                        if (response.getBoolean("status")) {

                            // A true status moves on to the paymentdeny screen, the same screen
                            // denypayment opens.
                            startActivity(new Intent(instance.getActivity(),paymentdeny.class));
                        } else {
                            Toast.makeText(instance.getActivity(), "order payment successfully paid", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }


                @Override
                public void onError(ANError anError) {
                    // A failure only closes the dialog and shows no message.
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list each time the screen comes back, including after returning from
        // paymentdeny.
        sendRequesttoSErver2();
    }
}
