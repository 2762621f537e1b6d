/*
 * Binds the login screen's email and password fields from its view tree, using the window's decor
 * view when no source is given. On unbind it clears both fields so the activity stops holding
 * those views.
 */
package com.example.admin.services_urbanclone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Login_screen_ViewBinding implements Unbinder
{
  private Login_screen target;

  @UiThread
  public Login_screen_ViewBinding(Login_screen target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_screen_ViewBinding(Login_screen target, View source)
  {
    this.target = target;

    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    Login_screen target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddress = null;
    target.password = null;
  }
}
