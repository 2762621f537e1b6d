/*
 * Connects each view field of a Progresswork_Adapter.MyViewHolder to the matching view inside an
 * inflated row, and later releases those links. The constructor looks up every id in the given
 * source view and casts it to the declared widget type, so a layout that lacks one of these ids,
 * or holds another widget type under it, fails when the binding is built. unbind clears the same
 * ten fields and can be called only once per instance.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

public class Progresswork_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private Progresswork_Adapter.MyViewHolder target;

  @UiThread
  public Progresswork_Adapter$MyViewHolder_ViewBinding(Progresswork_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only to describe the failure if the id is missing or holds
    // another widget type.
    target.placeddated = Utils.findRequiredViewAsType(source, R.id.placeddated, "field 'placeddated'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workinghours = Utils.findRequiredViewAsType(source, R.id.workinghours, "field 'workinghours'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", Button.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Progresswork_Adapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of quietly clearing a
    // released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeddated = null;
    target.orderid = null;
    target.serviceprovidername = null;
    target.workinghours = null;
    target.totalamount = null;
    target.orderstatus = null;
    target.call = null;
    target.complete = null;
    target.cancel = null;
    target.cardveiw = null;
  }
}
