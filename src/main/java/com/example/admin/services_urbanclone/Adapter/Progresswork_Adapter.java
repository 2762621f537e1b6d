/*
 * Shows customer orders in a RecyclerView, rendering only orders whose status is "1" and
 * collapsing every other row. onCreateViewHolder inflates the progresswork layout, MyViewHolder
 * binds its widgets through ButterKnife, and onBindViewHolder fills the texts and wires the three
 * buttons to static methods on the Progresswork fragment. A tap on the whole row goes instead to a
 * listener kept in a static field shared by every instance of this adapter.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.fragment.Progresswork;
import com.example.admin.services_urbanclone.model.Progress_orderlist;

import java.util.ArrayList;
import java.util.List;

public class Progresswork_Adapter extends RecyclerView.Adapter<Progresswork_Adapter.MyViewHolder> {

    /**
     * Stored as passed in, not copied, so this and the caller's list are the same object;
     * getItemCount and onBindViewHolder read it directly.
     */
    public List<Progress_orderlist.CustomerorderBean> customerorder;
    Progresswork context;
    /**
     * Static, so calling setOnItemClickListener replaces the listener for every adapter of this
     * class, not just one.
     */
    public static OnItemClickListener mListener;

    public Progresswork_Adapter(Progresswork context, ArrayList<Progress_orderlist.CustomerorderBean> customerorder) {
        this.context = context;
        this.customerorder = customerorder;
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progresswork, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Progress_orderlist.CustomerorderBean model = customerorder.get(position);

        // Holders are recycled, so visibility is set both ways: a holder last used for a hidden
        // order would otherwise stay GONE when reused for a status "1" order.
        if (model.getStatus().equals("1")) {
            holder.cardveiw.setVisibility(View.VISIBLE);
        } else {
            holder.cardveiw.setVisibility(View.GONE);
            // Leaving here skips the texts and button listeners, so nothing else in the holder is
            // refreshed for orders that are not shown.
            return;
        }
        holder.placeddated.setText(model.getPosted_date());
        holder.orderid.setText(model.getOrder_number());
        holder.serviceprovidername.setText(model.getServiceprovider_name());
        holder.workinghours.setText(model.getNumber_of_hours());
        holder.totalamount.setText(model.getTotal_amount());
        holder.orderstatus.setText(model.getCustomer_status());
        // Each listener captures this row's bean through the final local, so a tap acts on the
        // order bound at that moment; rebinding the holder replaces these listeners.
        holder.complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Progresswork.completeorder(model, 3);
            }
        });
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Progresswork.calltoserviceprovider(model);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Progresswork.cancelorder(model, 4);
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerorder.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The row click handler is attached once when the holder is created, while the button handlers
     * are replaced on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.placeddated)
        TextView placeddated;
        @BindView(R.id.orderid)
        TextView orderid;
        @BindView(R.id.serviceprovidername)
        TextView serviceprovidername;
        @BindView(R.id.workinghours)
        TextView workinghours;
        @BindView(R.id.totalamount)
        TextView totalamount;
        @BindView(R.id.orderstatus)
        TextView orderstatus;
        @BindView(R.id.call)
        Button call;
        @BindView(R.id.complete)
        Button complete;
        @BindView(R.id.cancel)
        Button cancel;
        @BindView(R.id.cardveiw)
        CardView cardveiw;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; each id must exist in the progresswork
            // layout with the declared widget type.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getAdapterPosition returns NO_POSITION while the item is being removed
                        // or the data has changed without a new layout, and such taps are dropped.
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
