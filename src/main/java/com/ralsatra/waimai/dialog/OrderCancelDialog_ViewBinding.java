/*
 * Binds OrderCancelDialog's reason tag layout, reason text box, reason grid and its give-up and OK
 * buttons into the dialog's fields. Clicks on both buttons go to its single onClick handler
 * through debouncing listeners. Every lookup is required, so a missing or differently typed view
 * throws while the views are being bound. unbind may run once: it nulls the five fields, then
 * removes both listeners and drops the kept button views.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderCancelDialog_ViewBinding implements Unbinder {
  private OrderCancelDialog target;

  private View giveUpView;

  private View okView;

  @UiThread
  public OrderCancelDialog_ViewBinding(OrderCancelDialog target) {
    // Searches the window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCancelDialog_ViewBinding(final OrderCancelDialog target, View source) {
    this.target = target;

    View view;
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_giveup, "field 'tvGiveup' and method 'onClick'");
    target.tvGiveup = Utils.castView(view, R.id.tv_giveup, "field 'tvGiveup'", TextView.class);
    giveUpView = view;
    // onClick receives the clicked view and must tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid lookup comes after the buttons but is required just the same; a missing gv_reason
    // throws here.
    target.gvReason = Utils.findRequiredViewAsType(source, R.id.gv_reason, "field 'gvReason'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelDialog target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
    target.etReason = null;
    target.tvGiveup = null;
    target.tvOk = null;
    target.gvReason = null;

    giveUpView.setOnClickListener(null);
    giveUpView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
