/*
 * Lists categories in a RecyclerView with one row per bean. Each bind sets the name text and has
 * Glide load the icon from a fixed server path joined with the bean's icon value. A separate
 * static listener, shared by all instances, receives the row position when the whole row view is
 * tapped. The list and the fragment are kept by reference.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.fragment.Deshboard_fragment;
import com.example.admin.services_urbanclone.model.catogery_model;

import java.util.List;

/**
 * Shows category icons and names. Tapping a card passes that row's model to
 * Deshboard_fragment.opencategory.
 */
public class Catogery_adapter extends RecyclerView.Adapter<Catogery_adapter.MyViewHolder> {

    public List<catogery_model.CategoryBean> catogery;


    /**
     * Static: setting it through any adapter replaces it for every Catogery_adapter.
     */
    public static OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }



    /**
     * Passed to Glide.with, which ties the image loads to this fragment's lifecycle.
     */
    Deshboard_fragment context;

    public Catogery_adapter(Deshboard_fragment context, List<catogery_model.CategoryBean> catogery) {
        this.context = context;
        this.catogery = catogery;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final catogery_model.CategoryBean model = catogery.get(position);
        holder.categoryName.setText(model.getCategory_name());
        // The icon value is appended as is, so an icon of "a.png" makes the request end in
        // "/category/a.png".
        Glide.with(context).load("http://dev.backend.example/service_provider/image_gallery/category/" + model.getCategory_icons()).into(holder.categoryIcons);
        // A new listener is set on every bind, so a recycled card opens the model of its current
        // row and not the one it showed first.
        holder.cardveiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Deshboard_fragment.opencategory(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return catogery.size();
    }

    @Override
    public Catogery_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.catogerylist, parent, false);

        return new Catogery_adapter.MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_icons)
        ImageView categoryIcons;
        @BindView(R.id.category_name)
        TextView categoryName;
        @BindView(R.id.cardveiw)
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Sends the position to the shared listener, skipping taps whose position is
            // NO_POSITION, which happens while the row is being removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position);
                        }
                    }
                }
            });

        }
    }
}
