/*
 * Connects a WaimaiOrderViewHolder's view fields to the views inside its item layout, and later
 * disconnects them. The constructor looks up each id in the source view and assigns the cast
 * result to the matching holder field. unbind clears all of those fields and drops the holder
 * reference, and it can run only once per binding object.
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

import cn.iwgang.countdownview.CountdownView;

import com.ralsatra.waimai.R;

public class WaimaiOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private WaimaiOrderViewHolder holder;

  @UiThread
  public WaimaiOrderViewHolder_ViewBinding(WaimaiOrderViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup names its field in the message, so a view that is missing or of the wrong type
    // can be traced to the field it was meant for. A failed lookup stops construction.
    holder.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", ImageView.class);
    holder.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    holder.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    holder.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    holder.orderCommodity = Utils.findRequiredViewAsType(source, R.id.order_commodity, "field 'orderCommodity'", TextView.class);
    holder.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    holder.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    holder.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    holder.Laybottom = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'Laybottom'", LinearLayout.class);
    holder.mtvLeft1 = Utils.findRequiredViewAsType(source, R.id.left1_tv, "field 'mtvLeft1'", TextView.class);
    holder.mTvleft2 = Utils.findRequiredViewAsType(source, R.id.left2_tv, "field 'mTvleft2'", TextView.class);
    holder.all = Utils.findRequiredViewAsType(source, R.id.all_rlay, "field 'all'", LinearLayout.class);
    holder.shopLay = Utils.findRequiredViewAsType(source, R.id.shop_lay, "field 'shopLay'", LinearLayout.class);
    holder.laytime = Utils.findRequiredViewAsType(source, R.id.laytime, "field 'laytime'", LinearLayout.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'time'", CountdownView.class);
    holder.shoplayout = Utils.findRequiredViewAsType(source, R.id.layshop, "field 'shoplayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading into a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing again.
    WaimaiOrderViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling every field releases the holder's references to the item's views.
    holder.ivShopHead = null;
    holder.tvShopName = null;
    holder.tvOrderTime = null;
    holder.tvOrderStatus = null;
    holder.orderCommodity = null;
    holder.tvOrderPrice = null;
    holder.tvLeft = null;
    holder.tvRight = null;
    holder.Laybottom = null;
    holder.mtvLeft1 = null;
    holder.mTvleft2 = null;
    holder.all = null;
    holder.shopLay = null;
    holder.laytime = null;
    holder.time = null;
    holder.shoplayout = null;
  }
}
