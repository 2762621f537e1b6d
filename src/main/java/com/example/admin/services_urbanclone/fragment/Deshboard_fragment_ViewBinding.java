/*
 * Fills Deshboard_fragment.recyclerveiw from the layout view with id recyclerveiw, and clears it
 * in unbind, which onDestroyView calls.
 */
package com.example.admin.services_urbanclone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.services_urbanclone.R;

public class Deshboard_fragment_ViewBinding implements Unbinder {
  private Deshboard_fragment target;

  @UiThread
  public Deshboard_fragment_ViewBinding(Deshboard_fragment target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a RecyclerView.
    target.recyclerveiw = Utils.findRequiredViewAsType(source, R.id.recyclerveiw, "field 'recyclerveiw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Deshboard_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target makes a second unbind throw.
    this.target = null;

    target.recyclerveiw = null;
  }
}
