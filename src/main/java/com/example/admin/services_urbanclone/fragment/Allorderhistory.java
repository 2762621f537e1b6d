/*
 * Shows the signed-in customer's completed orders in a vertical list. onCreate and every onResume
 * post the stored customer_id to the complete-orders endpoint, and the shared MyDialog stays up
 * until the reply arrives. A true status replaces customerorder and rebuilds the adapter, while a
 * false status or an error only shows a toast. The static instance is reassigned in onCreate, and
 * the callbacks reach the activity through it. ButterKnife keeps recyclerveiw bound between
 * onCreateView and onDestroyView.
 */
package com.example.admin.services_urbanclone.fragment;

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
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.admin.services_urbanclone.Adapter.All_orderadapter;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.model.All_ordermodel;

import java.util.ArrayList;
import java.util.List;

public class Allorderhistory extends Fragment {
    /**
     * Points at whichever fragment ran onCreate last; the network callbacks read its activity for
     * the dialog and toasts.
     */
    static Allorderhistory instance;
    PrefsHelper mHelper;
    @BindView(R.id.recyclerveiw)
            RecyclerView recyclerveiw;
    All_orderadapter adapter;
    Unbinder unbinder;
    public List<All_ordermodel.CustomerorderBean> customerorder = new ArrayList<>();

    /**
     * Returns a new fragment on each call, because the assignment after the null check always
     * replaces instance; onCreate later sets instance to the fragment the system actually creates.
     */
    public static Allorderhistory getInstance() {
        if (instance == null){
            instance = new Allorderhistory();
        }
        instance = new Allorderhistory();
        return instance;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // By onCreate the fragment is attached, so getActivity gives the helper a context; the
        // request below reads customer_id from it.
        mHelper = new PrefsHelper(instance.getActivity());
        // The request is asynchronous, so its reply may land before onCreateView. In that case the
        // null check in onResponse skips the list, and onCreateView shows the data instead.
        sendRequesttoSErver2();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.all_orderhistory, container, false);
        unbinder = ButterKnife.bind(this,view);
        mHelper = new PrefsHelper(instance.getActivity());

        // Binds the list to customerorder as it stands, which is the empty initial list until a
        // reply has arrived.
        recyclerimplimwent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerveiw back to null, which the response callback checks before it touches the
        // list.
        unbinder.unbind();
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

                    // A false status keeps the previous list on screen and only shows a toast.
                    if (response.isStatus()) {
                        customerorder =    response.getCustomerorder();

                        // Once the view is destroyed its bindings are null; onCreateView shows the list.
                        if (recyclerveiw != null) recyclerimplimwent();

                    } else if (instance.getActivity() != null) {
                        Toast.makeText(instance.getActivity(), "no results", Toast.LENGTH_SHORT).show();

                    }
                }


                @Override
                public void onError(ANError anError) {
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                    // getActivity returns null once the fragment is detached, so the toast is
                    // skipped then.
                    if (instance.getActivity() != null) Toast.makeText(instance.getActivity(), "orders not loaded", Toast.LENGTH_SHORT).show();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Builds a new layout manager and adapter over the current customerorder on each call instead
     * of notifying the old adapter. recyclerveiw must be bound, which is why the response callback
     * checks it first.
     */
    public void recyclerimplimwent() {


        recyclerveiw.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerveiw.setLayoutManager(linearLayoutManager);
        adapter = new All_orderadapter(getActivity(),customerorder);
        recyclerveiw.setAdapter(adapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs the fetch on every return to the screen; on first display this follows the one from
        // onCreate, so two requests go out.
        sendRequesttoSErver2();
    }
}
