/*
 * Wires a CallPhoneDialog to three clickable text views and two divider views found in its window.
 * Every click on the three clickable views goes to the dialog's onClick. Each clickable view is
 * also kept in a private field so unbind can remove its listener after nulling the dialog's
 * fields. A second unbind throws.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View viewCallShop;

  private View viewCallStaff;

  private View viewCallCsd;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
    // Uses the decor view of the dialog's window as the search root, so call this only after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    // The same view is cast into the typed field and also given the listener. Each handler passes
    // the clicked view on, so onClick must branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_call_shop, "field 'tvCallShop' and method 'onClick'");
    target.tvCallShop = Utils.castView(view, R.id.tv_call_shop, "field 'tvCallShop'", TextView.class);
    viewCallShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_staff, "field 'tvCallStaff' and method 'onClick'");
    target.tvCallStaff = Utils.castView(view, R.id.tv_call_staff, "field 'tvCallStaff'", TextView.class);
    viewCallStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_csd, "field 'tvCallCsd' and method 'onClick'");
    target.tvCallCsd = Utils.castView(view, R.id.tv_call_csd, "field 'tvCallCsd'", TextView.class);
    viewCallCsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two dividers stay as plain View and carry no listener, so unbind only needs to null
    // them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lineShop = Utils.findRequiredView(source, R.id.line_shop, "field 'lineShop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPhoneDialog target = this.target;
    // A null target means bindings were already cleared, and the listener fields below would then
    // be null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallShop = null;
    target.tvCallStaff = null;
    target.tvCallCsd = null;
    target.line = null;
    target.lineShop = null;

    viewCallShop.setOnClickListener(null);
    viewCallShop = null;
    viewCallStaff.setOnClickListener(null);
    viewCallStaff = null;
    viewCallCsd.setOnClickListener(null);
    viewCallCsd = null;
  }
}
