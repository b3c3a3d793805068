/*
 * Finds the five TextViews of one HongBao row in the holder's item view, assigns them to the
 * holder's fields, and nulls them all on unbind. Unbind may run only once, and a second call
 * throws because target is already null.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class HongBaoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HongBaoAdapter.MyViewHolder target;

  @UiThread
  public HongBaoAdapter$MyViewHolder_ViewBinding(HongBaoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row or the view is not a TextView,
    // so the row layout must contain all five ids.
    target.tvMoneyMark = Utils.findRequiredViewAsType(source, R.id.tv_money_mark, "field 'tvMoneyMark'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongBaoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyMark = null;
    target.tvNum = null;
    target.tvMan = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
