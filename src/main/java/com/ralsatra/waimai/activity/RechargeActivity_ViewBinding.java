/*
 * Binds RechargeActivity's annotated fields to their views and clears them again.
 * ButterKnife.bind(activity) builds this object through the one-argument constructor, which looks
 * up views from the window's decor view. unbind may be called only once; a second call throws.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.GridViewForScrollView;
import com.ralsatra.waimai.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the whole window as the search root for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a view of the wrong type makes binding fail
    // rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridViewForScrollView.class);
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    target.mPayListRv = Utils.findRequiredViewAsType(source, R.id.recharge_pay_list_rv, "field 'mPayListRv'", RecyclerView.class);
    target.mtvchongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'mtvchongzhi'", TextView.class);
    target.payTipTv = Utils.findRequiredViewAsType(source, R.id.recharge_pay_tip_tv, "field 'payTipTv'", TextView.class);
    target.tvGiveMoney = Utils.findRequiredViewAsType(source, R.id.tvGiveMoney, "field 'tvGiveMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.gridview = null;
    target.etRecharge = null;
    target.mPayListRv = null;
    target.mtvchongzhi = null;
    target.payTipTv = null;
    target.tvGiveMoney = null;
  }
}
