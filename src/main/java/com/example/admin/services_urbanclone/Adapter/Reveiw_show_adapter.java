/*
 * Lists customer ratings in a RecyclerView, one review_list row per rating bean, showing the
 * customer name, the rating out of five and the comment. The constructor warns with a short toast
 * when it is given an empty list, and rows are bound by position from the stored list. Row taps
 * are forwarded to a listener held in a static field shared across instances.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.services_urbanclone.R;
import com.example.admin.services_urbanclone.model.Ratingshow_model;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Reveiw_show_adapter extends RecyclerView.Adapter<Reveiw_show_adapter.MyViewHolder> {

    public List<Ratingshow_model.ViewRatingBean> view_rating;
    Context context;
    public static OnItemClickListener mListener;

    public Reveiw_show_adapter(Context context, List<Ratingshow_model.ViewRatingBean> view_rating) {
        this.context = context;
        this.view_rating = view_rating;
        // Checked once, at construction: a list that becomes empty later gets no toast, and a null
        // list throws here.
        if (view_rating.isEmpty()) {
            Toast.makeText(context, "no data found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Ratingshow_model.ViewRatingBean model = view_rating.get(position);
        holder.customername.setText(model.getCustomer_name());
        // A rating value of 4 becomes "4/5"; the value is concatenated as given, with no rounding
        // or range check.
        holder.ratings.setText(model.getRating() + "/5");
        holder.comment.setText(model.getCustomer_comment());
    }

    @Override
    public int getItemCount() {
        return view_rating.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profileimage)
        CircleImageView profileimage;
        @BindView(R.id.customename)
        TextView customername;
        @BindView(R.id.ratings)
        TextView ratings;
        @BindView(R.id.comment)
        TextView comment;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no registered listener, taps do nothing.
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
