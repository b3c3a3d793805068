/*
 * The six view fields of WaiMaiShopFilterPopWin are bound, and clicks on tv_clear and tv_sure are
 * routed to its onClick. The clickable views are kept in viewClear and viewSure so that unbind can
 * remove their listeners after the fields are nulled. All lookups are required, so a missing id or
 * a wrong type fails during binding.
 */
package com.ralsatra.mall.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class WaiMaiShopFilterPopWin_ViewBinding implements Unbinder {
  private WaiMaiShopFilterPopWin target;

  /**
   * These references are kept only for unbind; without them the buttons would keep calling onClick
   * on the popup after the bindings were cleared.
   */
  private View viewSure;

  private View viewClear;

  @UiThread
  public WaiMaiShopFilterPopWin_ViewBinding(WaiMaiShopFilterPopWin target) {
    this(target, target);
  }

  @UiThread
  public WaiMaiShopFilterPopWin_ViewBinding(final WaiMaiShopFilterPopWin target, View source) {
    this.target = target;

    View view;
    target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
    target.rvBizFeature = Utils.findRequiredViewAsType(source, R.id.rv_biz_feature, "field 'rvBizFeature'", RecyclerView.class);
    // The view is found once and then cast, so the same object serves as both the tvClear field
    // and the source of its click.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewClear = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap does
    // not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRoot is only looked up here; its click listener is set in the popup's constructor.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiMaiShopFilterPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw at the check above, before it reaches the
    // listener removal.
    this.target = null;

    target.rvDelivery = null;
    target.rvCoupons = null;
    target.rvBizFeature = null;
    target.tvClear = null;
    target.tvSure = null;
    target.rlRoot = null;

    // Removing the listeners drops the anonymous classes, which hold the popup.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
