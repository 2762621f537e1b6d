/*
 * Binds the views of an Update_profile activity's layout to that activity's fields, and routes
 * clicks on the back button to its onViewClicked method. The one-argument constructor uses the
 * window's decor view as the root for the lookups, so the content view must already be set. unbind
 * releases everything, and it may succeed only once.
 */
package com.example.admin.services_urbanclone.navigationelements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Update_profile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is set to null to mark the bindings as
   * cleared.
   */
  private Update_profile target;

  /**
   * Kept so that unbind can detach the listener even after the target's backbutton field has been
   * nulled.
   */
  private View backbuttonView;

  @UiThread
  public Update_profile_ViewBinding(Update_profile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Update_profile_ViewBinding(final Update_profile target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the string names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profileimage = Utils.findRequiredViewAsType(source, R.id.profileimage, "field 'profileimage'", CircleImageView.class);
    target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'", EditText.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", EditText.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", EditText.class);
    target.postalcode = Utils.findRequiredViewAsType(source, R.id.postalcode, "field 'postalcode'", EditText.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", Button.class);
    // The view is fetched once as a plain View, so that one instance serves both the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onViewClicked'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    backbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Update_profile target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profileimage = null;
    target.firstname = null;
    target.lastname = null;
    target.phonenumber = null;
    target.Address = null;
    target.postalcode = null;
    target.update = null;
    target.backbutton = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the target
    // activity.
    backbuttonView.setOnClickListener(null);
    backbuttonView = null;
  }
}
