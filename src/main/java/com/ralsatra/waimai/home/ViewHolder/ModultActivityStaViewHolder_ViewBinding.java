/*
 * Looks up the holder's title image and coupon list by ID in the given root view and stores them
 * in the holder's fields. unbind clears those fields and the held target.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivityStaViewHolder_ViewBinding implements Unbinder {
  private ModultActivityStaViewHolder target;

  @UiThread
  public ModultActivityStaViewHolder_ViewBinding(ModultActivityStaViewHolder target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultActivityStaViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.rvCoupon = null;
  }
}
