/*
 * Connects a CallDialog to the views in its window. The constructor looks up the title and message
 * text views, their containers and the two buttons, and stores each one in the dialog's fields.
 * Both button clicks go to the dialog's single onClick. unbind undoes this by nulling the fields
 * and detaching the listeners, and it may run only once.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class CallDialog_ViewBinding implements Unbinder {
  private CallDialog target;

  /**
   * Held here so unbind can detach the click listener after the dialog's own field has already
   * been nulled.
   */
  private View viewTipNegative;

  private View viewTipPositive;

  @UiThread
  public CallDialog_ViewBinding(CallDialog target) {
    // Searches the decor view of the dialog's window, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallDialog_ViewBinding(final CallDialog target, View source) {
    this.target = target;

    View view;
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.llTipTitle = Utils.findRequiredViewAsType(source, R.id.ll_tip_title, "field 'llTipTitle'", LinearLayout.class);
    target.tipMessage = Utils.findRequiredViewAsType(source, R.id.tip_message, "field 'tipMessage'", TextView.class);
    target.llTipMessage = Utils.findRequiredViewAsType(source, R.id.ll_tip_message, "field 'llTipMessage'", LinearLayout.class);
    // Found first as a plain View because the same reference fills the typed field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tip_negative, "field 'tipNegative' and method 'onClick'");
    target.tipNegative = Utils.castView(view, R.id.tip_negative, "field 'tipNegative'", TextView.class);
    viewTipNegative = view;
    // Both buttons share one handler, and the dialog tells them apart by the clicked view's id.
    // The debouncing wrapper drops repeat clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = Utils.castView(view, R.id.tip_positive, "field 'tipPositive'", TextView.class);
    viewTipPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of reaching the views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTitle = null;
    target.llTipTitle = null;
    target.tipMessage = null;
    target.llTipMessage = null;
    target.tipNegative = null;
    target.tipPositive = null;

    viewTipNegative.setOnClickListener(null);
    viewTipNegative = null;
    viewTipPositive.setOnClickListener(null);
    viewTipPositive = null;
  }
}
