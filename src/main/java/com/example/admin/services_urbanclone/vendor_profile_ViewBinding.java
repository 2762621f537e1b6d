/*
 * Fills the view fields of a vendor_profile screen (toolbar, list, profile image and six text
 * views) from views found by id, and clears them in unbind. The one-argument constructor searches
 * the target's window decor view. The two-argument constructor searches any root view it is given.
 * unbind nulls every field and the stored target, and calling it again throws.
 */
package com.example.admin.services_urbanclone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class vendor_profile_ViewBinding implements Unbinder {
  private vendor_profile target;

  @UiThread
  public vendor_profile_ViewBinding(vendor_profile target) {
    // Uses the decor view as the search root, so the ids must already be in the layout set on the
    // window; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public vendor_profile_ViewBinding(vendor_profile target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerveiw = Utils.findRequiredViewAsType(source, R.id.recyclerveiw, "field 'recyclerveiw'", RecyclerView.class);
    // Typed as CircleImageView, so the view with this id must be that class or a subclass of it.
    target.profileimage = Utils.findRequiredViewAsType(source, R.id.profileimage, "field 'profileimage'", CircleImageView.class);
    target.serviceprovidername = Utils.findRequiredViewAsType(source, R.id.serviceprovidername, "field 'serviceprovidername'", TextView.class);
    target.workcategory = Utils.findRequiredViewAsType(source, R.id.workcategory, "field 'workcategory'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aboutus = Utils.findRequiredViewAsType(source, R.id.aboutus, "field 'aboutus'", TextView.class);
    target.hourlyrate = Utils.findRequiredViewAsType(source, R.id.hourlyrate, "field 'hourlyrate'", TextView.class);
    target.hiredid = Utils.findRequiredViewAsType(source, R.id.hiredid, "field 'hiredid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    vendor_profile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerveiw = null;
    target.profileimage = null;
    target.serviceprovidername = null;
    target.workcategory = null;
    target.address = null;
    target.aboutus = null;
    target.hourlyrate = null;
    target.hiredid = null;
  }
}
