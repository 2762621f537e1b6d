/*
 * Connects Allorderhistory.recyclerveiw to the view with id recyclerveiw in the inflated layout,
 * and clears that field again on unbind.
 */
package com.example.admin.services_urbanclone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

public class Allorderhistory_ViewBinding implements Unbinder {
  private Allorderhistory target;

  @UiThread
  public Allorderhistory_ViewBinding(Allorderhistory target, View source) {
    this.target = target;

    // Throws if the layout has no such view or if it is not a RecyclerView.
    target.recyclerveiw = Utils.findRequiredViewAsType(source, R.id.recyclerveiw, "field 'recyclerveiw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Allorderhistory target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerveiw = null;
  }
}
