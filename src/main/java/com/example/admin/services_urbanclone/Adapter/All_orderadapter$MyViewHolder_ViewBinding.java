/*
 * Connects the seven view fields of an All_orderadapter.MyViewHolder to the views of one row, then
 * detaches them. The constructor looks up each field by resource id in the row view and stores the
 * typed result directly in the holder. unbind nulls the same fields and forgets the holder.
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

public class All_orderadapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private All_orderadapter.MyViewHolder target;

  @UiThread
  public All_orderadapter$MyViewHolder_ViewBinding(All_orderadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted text names the field in that error.
    target.placeddated = Utils.findRequiredViewAsType(source, R.id.placeddated, "field 'placeddated'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workinghours = Utils.findRequiredViewAsType(source, R.id.workinghours, "field 'workinghours'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    All_orderadapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeddated = null;
    target.orderid = null;
    target.serviceprovidername = null;
    target.workinghours = null;
    target.totalamount = null;
    target.orderstatus = null;
    target.cardveiw = null;
  }
}
