/*
 * Attaches a ComplainDialog to its two option text views and a divider, and routes clicks on both
 * options to the dialog's onClick. Both clickable views are also kept here so unbind can clear
 * their listeners after nulling the dialog's fields. unbind may run only once.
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

public class ComplainDialog_ViewBinding implements Unbinder {
  private ComplainDialog target;

  private View viewCallStaff;

  private View viewCallCsd;

  @UiThread
  public ComplainDialog_ViewBinding(ComplainDialog target) {
    // Needs the content of the dialog's window to be in place, because the lookups start at the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainDialog_ViewBinding(final ComplainDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_call_staff, "field 'tvCallStaff' and method 'onClick'");
    target.tvCallStaff = Utils.castView(view, R.id.tv_call_staff, "field 'tvCallStaff'", TextView.class);
    viewCallStaff = view;
    // Debounced so a fast double tap does not call onClick twice, which would report the choice
    // twice and dismiss again.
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
    // The divider gets no listener, so no private reference is needed to release it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallStaff = null;
    target.tvCallCsd = null;
    target.line = null;

    viewCallStaff.setOnClickListener(null);
    viewCallStaff = null;
    viewCallCsd.setOnClickListener(null);
    viewCallCsd = null;
  }
}
