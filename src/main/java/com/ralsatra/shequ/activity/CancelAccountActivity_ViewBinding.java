/*
 * Connects CancelAccountActivity to its layout. It assigns the two text-view fields and sends taps
 * on the cancel-account and back views to the activity's OnClick. The clicked views are kept so
 * unbind can detach their listeners and drop every reference to the activity.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View cancelAccountView;

  private View backView;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancelAccountDetailedTip = Utils.findRequiredViewAsType(source, R.id.tvCancelAccountDetailedTip, "field 'tvCancelAccountDetailedTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelAccount, "method 'OnClick'");
    cancelAccountView = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // A second unbind call throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancelAccountDetailedTip = null;

    // The listener is removed from the view because it captures target, which would otherwise stay
    // reachable from the view tree.
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
