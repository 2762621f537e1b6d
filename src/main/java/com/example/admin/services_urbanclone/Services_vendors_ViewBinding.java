/*
 * Copies the three views of a Services_vendors screen into its fields and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view. Each lookup
 * throws, naming the field, if the id is missing or the view has another type. unbind works once;
 * a second call throws because target is already null.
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

public class Services_vendors_ViewBinding implements Unbinder
{
  private Services_vendors target;

  @UiThread
  public Services_vendors_ViewBinding(Services_vendors target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Services_vendors_ViewBinding(Services_vendors target, View source)
  {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerveiw =
      Utils.findRequiredViewAsType(source, R.id.recyclerveiw, "field 'recyclerveiw'", RecyclerView.class);
    target.serviceproviderservices =
      Utils.findRequiredViewAsType(source, R.id.serviceproviderservices, "field 'serviceproviderservices'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    Services_vendors target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerveiw = null;
    target.serviceproviderservices = null;
  }
}
