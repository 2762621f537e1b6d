/*
 * Shows service providers in a RecyclerView, one sergvicevender_list row per provider bean, with
 * the name, the hourly rate, the address with its postcode and a profile photo loaded by Glide.
 * Row views are held and bound by the inner MyViewHolder, and onBindViewHolder fills them by
 * position from the stored list. Row taps reach a listener stored in a static field, so
 * registering one replaces it for every instance.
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

import com.bumptech.glide.Glide;
import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.model.Service_vender_model;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Service_vender_adapter extends RecyclerView.Adapter<Service_vender_adapter.MyViewHolder> {

    /**
     * Stored by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public List<Service_vender_model.ServiceproviderBean> serviceprovider;
    @BindView(R.id.provider_profile)
    CircleImageView providerProfile;
    @BindView(R.id.hour_charge)
    TextView hourCharge;
    @BindView(R.id.total_ratting)
    TextView totalRatting;
    @BindView(R.id.serviceprovicer_name)
    TextView serviceprovicerName;
    @BindView(R.id.provider_address)
    TextView providerAddress;
    @BindView(R.id.cardveiw)
    CardView cardveiw;
    /**
     * Passed to Glide.with, which ties the image requests to this context.
     */
    Context context;
    public static OnItemClickListener mListener;

    public Service_vender_adapter(Context context, List<Service_vender_model.ServiceproviderBean> serviceprovider) {
        this.context = context;
        this.serviceprovider = serviceprovider;
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sergvicevender_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Service_vender_model.ServiceproviderBean model = serviceprovider.get(position);
        // First "X" and last "Y" show as "X Y".
        holder.serviceprovicerName.setText(model.getFirst_name()+" "+model.getLast_name());
        // An hourly pay of 25 shows as "$25/hr"; the value is concatenated as given, with no
        // currency formatting or decimal handling.
        holder.hourCharge.setText("$"+model.getHourly_pay()+"/hr");
        // The postcode follows the address after a space.
        holder.providerAddress.setText(model.getAddress()+" "+model.getPostcode());
        // The profile image name is appended to a fixed base path; Glide loads it in the
        // background and sets it into the holder's circular image view when the load is done.
        Glide.with(context).load("http://dev.example/service_provider/image_gallery/serviceprovider/"+model.getProfile_image()).into(holder.providerProfile);
    }

    @Override
    public int getItemCount() {
        return serviceprovider.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.provider_profile)
        CircleImageView providerProfile;
        @BindView(R.id.hour_charge)
        TextView hourCharge;
        @BindView(R.id.total_ratting)
        TextView totalRatting;
        @BindView(R.id.serviceprovicer_name)
        TextView serviceprovicerName;
        @BindView(R.id.provider_address)
        TextView providerAddress;
        @BindView(R.id.cardveiw)
        CardView cardveiw;
        /**
         * Binding happens once per holder, and the click handler reads the static listener at tap
         * time, so a listener set after the rows exist still receives taps.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        // Taps made while data changes are pending report NO_POSITION and are
                        // skipped rather than sent with a stale index.
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
