/*
 * Links the six view fields of a Service_vender_adapter.MyViewHolder to views found by id in a
 * row, and clears them on unbind. Every lookup is required and typed, so a row that lacks one of
 * the ids, or holds a different widget class under it, fails as the holder is created. The
 * instance keeps its holder only until unbind, which nulls both the holder's fields and its own
 * reference.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Service_vender_adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Service_vender_adapter.MyViewHolder target;

  @UiThread
  public Service_vender_adapter$MyViewHolder_ViewBinding(Service_vender_adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.providerProfile = Utils.findRequiredViewAsType(source, R.id.provider_profile, "field 'providerProfile'", CircleImageView.class);
    target.hourCharge = Utils.findRequiredViewAsType(source, R.id.hour_charge, "field 'hourCharge'", TextView.class);
    target.totalRatting = Utils.findRequiredViewAsType(source, R.id.total_ratting, "field 'totalRatting'", TextView.class);
    target.serviceprovicerName = Utils.findRequiredViewAsType(source, R.id.serviceprovicer_name, "field 'serviceprovicerName'", TextView.class);
    target.providerAddress = Utils.findRequiredViewAsType(source, R.id.provider_address, "field 'providerAddress'", TextView.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_vender_adapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.providerProfile = null;
    target.hourCharge = null;
    target.totalRatting = null;
    target.serviceprovicerName = null;
    target.providerAddress = null;
    target.cardveiw = null;
  }
}
