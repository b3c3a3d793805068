/*
 * Binds the coupon screen: the root, title, receive button and list are found and stored in the
 * activity, and the receive and back views get debounced listeners that call the activity's
 * onClick. unbind nulls those fields and removes both listeners. A second unbind throws because
 * the target is already cleared.
 */
package com.ralsatra.waimai.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  private View tvReceiveCouponView;

  private View ivBackView;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The receive button is both a field, since the activity hides and shows it, and a click
    // source, so it is cast and also given a listener.
    view = Utils.findRequiredView(source, R.id.tvReceiveCoupon, "field 'tvReceiveCoupon' and method 'onClick'");
    target.tvReceiveCoupon = Utils.castView(view, R.id.tvReceiveCoupon, "field 'tvReceiveCoupon'", TextView.class);
    tvReceiveCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rvCollect, "field 'rvCollect'", RecyclerView.class);
    // The back view has only a click handler, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners go to one onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    // Fails on a repeated unbind, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.tvReceiveCoupon = null;
    target.rvCollect = null;

    // Detaching the listeners stops taps from reaching the activity once its fields are null.
    tvReceiveCouponView.setOnClickListener(null);
    tvReceiveCouponView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
