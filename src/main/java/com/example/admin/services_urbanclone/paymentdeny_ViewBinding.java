/*
 * Copies the rating bar, comment field and two buttons of a paymentdeny screen into its fields and
 * nulls them on unbind. The one-argument constructor searches from the activity window's decor
 * view. Any missing id, or a view of the wrong type, throws with the field named. A second unbind
 * throws because target is cleared on the first.
 */
package com.example.admin.services_urbanclone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.BaseRatingBar;

public class paymentdeny_ViewBinding implements Unbinder
{
  private paymentdeny target;

  @UiThread
  public paymentdeny_ViewBinding(paymentdeny target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public paymentdeny_ViewBinding(paymentdeny target, View source)
  {
    this.target = target;

    // Typed lookup, so a view at this id that is not a BaseRatingBar fails here instead of at the
    // first use.
    target.baseratingbarMain =
      Utils.findRequiredViewAsType(source, R.id.baseratingbar_main, "field 'baseratingbarMain'", BaseRatingBar.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    paymentdeny target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseratingbarMain = null;
    target.description = null;
    target.cancel = null;
    target.save = null;
  }
}
