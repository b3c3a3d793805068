/*
 * Binds RunOrderViewHolder's views in the ButterKnife style. The constructor looks up each view by
 * id in the row's root view and stores it in the holder's package-private field. unbind() nulls
 * those fields again. The holder's constructor runs it through ButterKnife.bind, which must happen
 * before any field is read.
 */
package com.ralsatra.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public class RunOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null afterwards marks the bindings as cleared.
   */
  private RunOrderViewHolder target;

  @UiThread
  public RunOrderViewHolder_ViewBinding(RunOrderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has a different type, and
    // the quoted description names the field in that error.
    target.stvType = Utils.findRequiredViewAsType(source, R.id.stv_type, "field 'stvType'", SuperTextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
    target.tvGouAddr = Utils.findRequiredViewAsType(source, R.id.tv_gou_addr, "field 'tvGouAddr'", TextView.class);
    target.tvFaAddr = Utils.findRequiredViewAsType(source, R.id.tv_fa_addr, "field 'tvFaAddr'", TextView.class);
    target.tvPeiAmount = Utils.findRequiredViewAsType(source, R.id.tv_pei_amount, "field 'tvPeiAmount'", TextView.class);
    target.llPeiAmount = Utils.findRequiredViewAsType(source, R.id.ll_pei_amount, "field 'llPeiAmount'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.ivGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'ivGou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunOrderViewHolder target = this.target;
    // A second unbind() call fails fast here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the target
    // reachable for the lines below.
    this.target = null;

    // After this, bind() on the holder would fail with a NullPointerException, since its view
    // fields are gone.
    target.stvType = null;
    target.tvOrderInfo = null;
    target.tvOrderMsg = null;
    target.tvGouAddr = null;
    target.tvFaAddr = null;
    target.tvPeiAmount = null;
    target.llPeiAmount = null;
    target.tvOne = null;
    target.tvPay = null;
    target.llOrder = null;
    target.ivGou = null;
  }
}
