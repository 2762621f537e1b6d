/*
 * Attaches the four view fields of a Reveiw_show_adapter.MyViewHolder to views looked up by id in
 * a row, and releases them in unbind. The customername field is read from the id customename; a
 * row that lacks any of the four ids, or holds another widget type there, fails when the binding
 * is built.
 */
package com.example.admin.services_urbanclone.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Reveiw_show_adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Reveiw_show_adapter.MyViewHolder target;

  @UiThread
  public Reveiw_show_adapter$MyViewHolder_ViewBinding(Reveiw_show_adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.profileimage = Utils.findRequiredViewAsType(source, R.id.profileimage, "field 'profileimage'", CircleImageView.class);
    target.customername = Utils.findRequiredViewAsType(source, R.id.customename, "field 'customername'", TextView.class);
    target.ratings = Utils.findRequiredViewAsType(source, R.id.ratings, "field 'ratings'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Reveiw_show_adapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileimage = null;
    target.customername = null;
    target.ratings = null;
    target.comment = null;
  }
}
