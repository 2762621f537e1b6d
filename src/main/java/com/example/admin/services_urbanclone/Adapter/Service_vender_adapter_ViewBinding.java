/*
 * Binds the six annotated fields declared directly on a Service_vender_adapter instance to views
 * found by id in a given source view, and nulls them again on unbind. It targets the adapter
 * object itself, not a row holder, so the source must contain all six ids with the declared widget
 * types or construction fails. Each instance allows one unbind; a second one throws because target
 * has already been cleared.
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

public class Service_vender_adapter_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks this binding as released.
   */
  private Service_vender_adapter target;

  @UiThread
  public Service_vender_adapter_ViewBinding(Service_vender_adapter target, View source) {
    this.target = target;

    // The quoted text names the field in the failure raised when the id is absent or holds another
    // widget type.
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
    Service_vender_adapter target = this.target;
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
