/*
 * Binds the home screen's toolbar field from its view tree, by default the window's decor view,
 * and sets it back to null on unbind.
 */
package com.example.admin.services_urbanclone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity2_ViewBinding implements Unbinder
{
  private MainActivity2 target;

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target, View source)
  {
    this.target = target;

    // The required lookup fails when the layout has no toolbar view of this type, and its message
    // names "field 'toolbar'".
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    MainActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
