/*
 * Links the icon, name and card fields of a Catogery_adapter.MyViewHolder to views found by id in
 * one category row, and clears them again in unbind.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

public class Catogery_adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Catogery_adapter.MyViewHolder target;

  @UiThread
  public Catogery_adapter$MyViewHolder_ViewBinding(Catogery_adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.categoryIcons = Utils.findRequiredViewAsType(source, R.id.category_icons, "field 'categoryIcons'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Catogery_adapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIcons = null;
    target.categoryName = null;
    target.cardveiw = null;
  }
}
