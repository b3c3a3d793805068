/*
 * Binds the coupon image view of a RvCouponsAdapter.ViewHolder through ButterKnife and releases it
 * again on unbind; the holder's ButterKnife.bind call creates this binder.
 */
package com.ralsatra.waimai.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvCouponsAdapter.ViewHolder target;

  @UiThread
  public RvCouponsAdapter$ViewHolder_ViewBinding(RvCouponsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up R.id.iv_coupons inside source and casts it to ImageView; if the view is missing or
    // has another type, ButterKnife fails and names the field in its message.
    target.ivCoupons = Utils.findRequiredViewAsType(source, R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCouponsAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws here and each binder can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoupons = null;
  }
}
