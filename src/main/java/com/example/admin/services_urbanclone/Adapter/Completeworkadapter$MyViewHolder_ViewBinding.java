/*
 * Connects the nine fields of a Completeworkadapter.MyViewHolder, namely six texts, the allow and
 * deny payment buttons and the card, to views found by id in one row view. unbind releases them
 * again. The constructor must run before the holder's fields are read. unbind nulls every field
 * and the stored holder, and a second call throws.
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

public class Completeworkadapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can find the fields to clear; it is null after unbind.
   */
  private Completeworkadapter.MyViewHolder target;

  @UiThread
  public Completeworkadapter$MyViewHolder_ViewBinding(Completeworkadapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.placeddated = Utils.findRequiredViewAsType(source, R.id.placeddated, "field 'placeddated'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workinghours = Utils.findRequiredViewAsType(source, R.id.workinghours, "field 'workinghours'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    // The lookup is typed as Button, so an allowpayment id on another widget type throws here at
    // bind time rather than later.
    target.allowpayment = Utils.findRequiredViewAsType(source, R.id.allowpayment, "field 'allowpayment'", Button.class);
    target.denypayment = Utils.findRequiredViewAsType(source, R.id.denypayment, "field 'denypayment'", Button.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Completeworkadapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeddated = null;
    target.orderid = null;
    target.serviceprovidername = null;
    target.workinghours = null;
    target.totalamount = null;
    target.orderstatus = null;
    target.allowpayment = null;
    target.denypayment = null;
    target.cardveiw = null;
  }
}
