/*
 * Shows the service categories in a two-column grid fetched from the category endpoint. onCreate
 * stores the activity in the static context, sets instance and the static mHelper, then posts the
 * request. The reply replaces catogery without a status check and rebuilds the grid while the view
 * is bound. The static opencategory saves a category's id and name to preferences and opens
 * Services_vendors; the onItemClick listener opens the same screen without saving anything.
 * Progresswork reads the static mHelper, so this fragment's onCreate has to run first.
 */
package com.example.admin.services_urbanclone.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.admin.services_urbanclone.Adapter.Catogery_adapter;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.Services_vendors;
import com.example.admin.services_urbanclone.Util.MyDialog;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.model.catogery_model;

import java.util.ArrayList;
import java.util.List;

public class Deshboard_fragment extends Fragment implements Catogery_adapter.OnItemClickListener{
    static Deshboard_fragment instance;
    @BindView(R.id.recyclerveiw) RecyclerView recyclerveiw;
    Catogery_adapter adapter;
    Unbinder unbinder;
    public List<catogery_model.CategoryBean> catogery = new ArrayList<>();
    /**
     * Static and read by Progresswork for customer_id; it stays null until onCreate here runs.
     */
    static PrefsHelper mHelper;
    /**
     * Holds the activity captured in onCreate; opencategory uses it as the Intent context.
     */
    private static Context context;
    public Deshboard_fragment() {
    }
    View view;
    public static Deshboard_fragment getInstance() {
        // Always builds a new fragment; onCreate then points instance at the one actually in use.
        instance = new Deshboard_fragment();
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        instance = this;
        mHelper = new PrefsHelper(getActivity());
        sendRequesttoSErver2();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       view =  inflater.inflate(R.layout.deshboard_fragment, container, false);
        unbinder = ButterKnife.bind(this,view);

        recyclerimplimwent();
        return view;
    }



    public void recyclerimplimwent() {


        recyclerveiw.setHasFixedSize(true);
        // Two columns, created with the application context rather than the activity.
        recyclerveiw.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(),2));

        adapter = new Catogery_adapter(instance,catogery);
        recyclerveiw.setAdapter(adapter);
        // Registers this fragment as the item-click listener, through the adapter class's static
        // setter, after each rebuild.
        Catogery_adapter.setOnItemClickListener(instance);
    }

    @Override
    public void onItemClick(int position) {

        // Opens Services_vendors without saving any category, unlike opencategory.
        startActivity(new Intent(getActivity().getApplicationContext(),Services_vendors.class));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void sendRequesttoSErver2() {

        try{

            MyDialog.getInstance(instance.getActivity()).showDialog();
            AndroidNetworking.post("https://dev.provider-api.example/service_provider/api/customer/category.php")


                    .setTag("getridelist")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsObject(catogery_model.class, new ParsedRequestListener<catogery_model>() {

                @Override
                public void onResponse(catogery_model response) {

                    MyDialog.getInstance(instance.getActivity()).hideDialog();

                        // No status flag is checked here; whatever list the reply carries replaces
                        // catogery.
                        catogery =    response.getCategory();

                        // Once the view is destroyed its bindings are null; onCreateView shows the list.
                        if (recyclerveiw != null) recyclerimplimwent();
                }


                @Override
                public void onError(ANError anError) {
                    // On failure the grid keeps the categories it already shows.
                    MyDialog.getInstance(instance.getActivity()).hideDialog();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }



    /**
     * Stores category_id and category_name, then starts Services_vendors through instance with the
     * saved context; both statics must already have been set by onCreate.
     */
    public static void opencategory(catogery_model.CategoryBean category) {

        mHelper.savePref("category_id",category.getCategory_id());
        mHelper.savePref("category_name",category.getCategory_name());
     instance.startActivity(new Intent(context,Services_vendors.class));
    }
}
