/*
 * Connects Date_Booking's annotated fields to the views of its layout and sends clicks on the
 * three date views to its onViewClicked handler. The constructor must run after the activity's
 * content is set, because each lookup searches the given root view and fails if an ID is absent.
 * It keeps the three clickable views so that unbind, after nulling the activity's fields, can
 * detach their listeners.
 */
package com.example.admin.services_urbanclone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Date_Booking_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * removed.
   */
  private Date_Booking target;

  private View todaydateView;
  private View tommorowdateView;
  private View tommorowdate2View;

  @UiThread
  public Date_Booking_ViewBinding(Date_Booking target) {
    // Uses the window's decor view as the lookup root, which holds the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Date_Booking_ViewBinding(final Date_Booking target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each date view is looked up once, cast to TextView with a type check, stored on the activity
    // and remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.date1, "field 'todaydate' and method 'onViewClicked'");
    target.todaydate = Utils.castView(view, R.id.date1, "field 'todaydate'", TextView.class);
    todaydateView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap runs
    // onViewClicked once. All three views share that handler, which tells them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date2, "field 'tommorowdate' and method 'onViewClicked'");
    target.tommorowdate = Utils.castView(view, R.id.date2, "field 'tommorowdate'", TextView.class);
    tommorowdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date3, "field 'tommorowdate2' and method 'onViewClicked'");
    target.tommorowdate2 = Utils.castView(view, R.id.date3, "field 'tommorowdate2'", TextView.class);
    tommorowdate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are only assigned to fields; no listener is set on them here.
    target.orderhourMinus = Utils.findRequiredViewAsType(source, R.id.orderhour_minus, "field 'orderhourMinus'", TextView.class);
    target.cowMinplusvalue = Utils.findRequiredViewAsType(source, R.id.cow_minplusvalue, "field 'cowMinplusvalue'", TextView.class);
    target.orderhourPlus = Utils.findRequiredViewAsType(source, R.id.orderhour_plus, "field 'orderhourPlus'", TextView.class);
    target.cardveiw = Utils.findRequiredViewAsType(source, R.id.cardveiw, "field 'cardveiw'", CardView.class);
    target.paidamount = Utils.findRequiredViewAsType(source, R.id.paidamount, "field 'paidamount'", TextView.class);
    target.hiredid = Utils.findRequiredViewAsType(source, R.id.hiredid, "field 'hiredid'", TextView.class);
    target.categoryname = Utils.findRequiredViewAsType(source, R.id.categoryname, "field 'categoryname'", TextView.class);
    target.hourrate = Utils.findRequiredViewAsType(source, R.id.hourrate, "field 'hourrate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Date_Booking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // running again.
    this.target = null;

    target.toolbar = null;
    target.todaydate = null;
    target.tommorowdate = null;
    target.tommorowdate2 = null;
    target.orderhourMinus = null;
    target.cowMinplusvalue = null;
    target.orderhourPlus = null;
    target.cardveiw = null;
    target.paidamount = null;
    target.hiredid = null;
    target.categoryname = null;
    target.hourrate = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // reaches through target.
    todaydateView.setOnClickListener(null);
    todaydateView = null;
    tommorowdateView.setOnClickListener(null);
    tommorowdateView = null;
    tommorowdate2View.setOnClickListener(null);
    tommorowdate2View = null;
  }
}
