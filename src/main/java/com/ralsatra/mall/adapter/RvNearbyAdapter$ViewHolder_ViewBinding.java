/*
 * Wires the twenty view fields of a nearby-shop row holder to views found by id under a root view,
 * and releases them again. The constructor runs once per holder: it looks up each id beneath
 * source and casts the view to the field's declared type. unbind then nulls the same fields and
 * drops the holder reference, so a second unbind call fails rather than doing nothing.
 */
package com.ralsatra.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

public class RvNearbyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields to clear; null means the bindings have already been
   * released.
   */
  private RvNearbyAdapter.ViewHolder holder;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is absent under source, or the
   * view there has another type, the lookup throws, and the quoted field text names the field in
   * that error.
   */
  @UiThread
  public RvNearbyAdapter$ViewHolder_ViewBinding(RvNearbyAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    holder.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Several fields are bound from ids whose names differ from the field names, such as
    // iv_new_shop for ivNewLabel and tv_has_proofing for tvHasProfing. The id, not the field name,
    // decides which view is used.
    holder.ivNewLabel = Utils.findRequiredViewAsType(source, R.id.iv_new_shop, "field 'ivNewLabel'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    holder.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    holder.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    holder.tvStartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_start_delivery, "field 'tvStartDelivery'", TextView.class);
    holder.tvDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.tv_delivery_money, "field 'tvDeliveryMoney'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    holder.tvActivityCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_count, "field 'tvActivityCount'", TextView.class);
    holder.rlActivityCount = Utils.findRequiredViewAsType(source, R.id.rl_activity_count, "field 'rlActivityCount'", LinearLayout.class);
    holder.ivNearbyArrow = Utils.findRequiredViewAsType(source, R.id.iv_nearby_arrow, "field 'ivNearbyArrow'", ImageView.class);
    holder.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    holder.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    holder.tvHasProfing = Utils.findRequiredViewAsType(source, R.id.tv_has_proofing, "field 'tvHasProfing'", TextView.class);
    holder.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", SuperTextView.class);
    holder.rlFeatures = Utils.findRequiredViewAsType(source, R.id.rl_features, "field 'rlFeatures'", MaxLineFlowLayout.class);
    holder.tvDeliveryPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price_tag, "field 'tvDeliveryPriceTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field and then clearing it before touching the views makes the method one-shot,
    // because the null check throws IllegalStateException on any later call. Overrides must call
    // this version.
    RvNearbyAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulls every field set in the constructor, so the holder stops referencing the row's views;
    // nothing else on the holder is touched.
    holder.clItem = null;
    holder.ivLogo = null;
    holder.ivNewLabel = null;
    holder.tvTitle = null;
    holder.tvScore = null;
    holder.tvSellCount = null;
    holder.tvDelivery = null;
    holder.tvStartDelivery = null;
    holder.tvDeliveryMoney = null;
    holder.tvTime = null;
    holder.tvDistance = null;
    holder.tvActivityCount = null;
    holder.rlActivityCount = null;
    holder.ivNearbyArrow = null;
    holder.llActivity = null;
    holder.tvShopCarCount = null;
    holder.tvHasProfing = null;
    holder.tvTips = null;
    holder.rlFeatures = null;
    holder.tvDeliveryPriceTag = null;
  }
}
