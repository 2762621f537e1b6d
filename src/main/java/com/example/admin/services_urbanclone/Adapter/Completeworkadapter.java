/*
 * Shows customer orders in a RecyclerView but displays only rows whose status is "3"; for every
 * other row the card stays GONE. For a shown row, the bind writes the date, order number, provider
 * name, hours, amount and customer status. It also hooks the two buttons to Completetask's static
 * allowpayment and denypayment, passing the row's model and a flag of 1 or 0. Holders start
 * hidden, so each bind decides visibility. Whole-row taps go to a static listener shared across
 * all instances.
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
import com.example.admin.services_urbanclone.fragment.Completetask;
import com.example.admin.services_urbanclone.model.All_ordermodel;

import java.util.List;

public class Completeworkadapter extends RecyclerView.Adapter<Completeworkadapter.MyViewHolder> {


    public List<All_ordermodel.CustomerorderBean> customerorder;


    /**
     * Static, so the last setOnItemClickListener call applies to every adapter of this class.
     */
    public static OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    Completetask context;

    public Completeworkadapter(Completetask context, List<All_ordermodel.CustomerorderBean> customerorder) {
        this.context=context;
        this.customerorder=customerorder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final All_ordermodel.CustomerorderBean model=customerorder.get(position);
        // getStatus must not be null. Example: statuses "3", "1", "3" give three rows, and only
        // the first and third cards show while the middle row's card is GONE.
        if (model.getStatus().equals("3")){
            holder.cardveiw.setVisibility(View.VISIBLE);
            holder.placeddated.setText(model.getPosted_date());
            holder.orderid.setText(model.getOrder_number());
            holder.serviceprovidername.setText(model.getServiceprovider_name());
            holder.workinghours.setText(model.getNumber_of_hours());
            holder.totalamount.setText(model.getTotal_amount());
            holder.orderstatus.setText(model.getCustomer_status());
            // Both listeners are replaced on each bind, so a recycled row's buttons act on the
            // current model; allow sends flag 1 and deny sends flag 0.
            holder.allowpayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Completetask.allowpayment(model,1);
                }
            });
            holder.denypayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Completetask.denypayment(model,0);
                }
            });

        }else {
            // Needed because a holder recycled from a status "3" row would otherwise stay visible
            // with the old order's data.
            holder.cardveiw.setVisibility(View.GONE);
        }


        }

    @Override
    public int getItemCount() {
        // Counts every order, including those whose cards are hidden.
        return customerorder.size();
    }

    @Override
    public Completeworkadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.completeorder_list, parent, false);

        return new Completeworkadapter.MyViewHolder(view);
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
        @BindView(R.id.allowpayment)
        Button allowpayment;
        @BindView(R.id.denypayment)
        Button denypayment;
        @BindView(R.id.cardveiw)
        CardView cardveiw;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Hidden until a bind finds status "3".
            cardveiw.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Taps during removal report NO_POSITION and are ignored rather than
                        // passed to the listener.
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
