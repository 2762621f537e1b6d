/*
 * Feeds a RecyclerView with one card per customer order, showing date, order number, provider
 * name, hours, amount and status. onCreateViewHolder inflates the all_orderlist row and builds a
 * MyViewHolder, which binds its views and hides the card. onBindViewHolder then shows the card and
 * writes the texts for that position. Row taps go through a static listener shared by every
 * instance of this adapter, so the listener set last is the one called.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.model.All_ordermodel;

import java.util.List;

public class All_orderadapter extends RecyclerView.Adapter<All_orderadapter.MyViewHolder> {


    /**
     * The constructor stores this list by reference and each bind and count reads it, so the
     * caller's later changes appear after the adapter is notified.
     */
    public List<All_ordermodel.CustomerorderBean> customerorder;


    /**
     * Static, so it is shared by all All_orderadapter instances; while it is null, taps do
     * nothing.
     */
    public static OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    Context context;

    public All_orderadapter(Context context, List<All_ordermodel.CustomerorderBean> customerorder) {
        this.context=context;
        this.customerorder=customerorder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // get throws if position is outside the list, so the list must not shrink without
        // notifying the adapter.
        final All_ordermodel.CustomerorderBean model=customerorder.get(position);
        // getStatus() must not be null, or equals throws. This branch differs from the other only
        // in the badge background and padding, which the other clears for a recycled row; the
        // texts set are the same.
        if (model.getStatus().equals("4")){
            holder.orderstatus.setBackground(context.getDrawable(R.drawable.corner_red));
            holder.orderstatus.setPadding(15,15,15,15);
            // Undoes the GONE set in the MyViewHolder constructor; without it every row would stay
            // hidden.
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(model.getPosted_date());
            holder.orderid.setText(model.getOrder_number());
            holder.serviceprovidername.setText(model.getServiceprovider_name());
            // For example, 8 hours shows as "8/hours", and on the next line a total of 120 shows
            // as "$120".
            holder.workinghours.setText(model.getNumber_of_hours()+"/hours");
            holder.totalamount.setText("$"+model.getTotal_amount());
            holder.orderstatus.setText(model.getCustomer_status());


        }else {
            holder.orderstatus.setBackground(null);
            holder.orderstatus.setPadding(0,0,0,0);
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(model.getPosted_date());
            holder.orderid.setText(model.getOrder_number());
            holder.serviceprovidername.setText(model.getServiceprovider_name());
            holder.workinghours.setText(model.getNumber_of_hours()+"/hours");
            holder.totalamount.setText("$"+model.getTotal_amount());
            holder.orderstatus.setText(model.getCustomer_status());
        }
    
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor must be given a list, even an empty one for
        // no rows.
        return customerorder.size();
    }

    @Override
    public All_orderadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.all_orderlist, parent, false);

        return new MyViewHolder(view);
    }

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
        @BindView(R.id.cardveiw)
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Starts hidden until onBindViewHolder makes it visible.
            cardveiw.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // a layout update is pending, so such taps are dropped.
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
