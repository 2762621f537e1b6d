/*
 * Copies the five input fields of a Signup screen into its fields and nulls them on unbind. The
 * one-argument constructor searches from the activity window's decor view. Each lookup throws,
 * naming the field, when the id is absent or the view is not an EditText. unbind may run only
 * once; the second call throws.
 */
package com.example.admin.services_urbanclone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Signup_ViewBinding implements Unbinder
{
  private Signup target;

  @UiThread
  public Signup_ViewBinding(Signup target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Signup_ViewBinding(Signup target, View source)
  {
    this.target = target;

    // Every field is required, so a layout without any of these ids fails at bind time rather than
    // later at use.
    target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'", EditText.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", EditText.class);
    target.emailaddress = Utils.findRequiredViewAsType(source, R.id.emailaddress, "field 'emailaddress'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    Signup target = this.target;
    // target is cleared before the fields, so a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstname = null;
    target.lastname = null;
    target.emailaddress = null;
    target.password = null;
    target.phonenumber = null;
  }
}
