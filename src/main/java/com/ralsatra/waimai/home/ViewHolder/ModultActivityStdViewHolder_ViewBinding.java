/*
 * Looks up the holder's title text and the four grid images by ID in the given root view and
 * assigns them to the holder's fields, failing if an ID is missing from that view. unbind reverses
 * this once: it drops its target reference and nulls all five fields.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivityStdViewHolder_ViewBinding implements Unbinder {
  private ModultActivityStdViewHolder target;

  @UiThread
  public ModultActivityStdViewHolder_ViewBinding(ModultActivityStdViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.mall_hpm_coupon_area_5_title_tv, "field 'tvTitle'", TextView.class);
    target.ivLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_left_top, "field 'ivLeftTop'", ImageView.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    target.ivLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_left_bottom, "field 'ivLeftBottom'", ImageView.class);
    target.ivRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom, "field 'ivRightBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultActivityStdViewHolder target = this.target;
    // A repeated unbind sees the null target and throws IllegalStateException rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftTop = null;
    target.ivRightTop = null;
    target.ivLeftBottom = null;
    target.ivRightBottom = null;
  }
}
