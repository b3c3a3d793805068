/*
 * Wires ShopActivity's views to its fields and click handling through Butter Knife. The
 * constructor looks up each view by resource id under the given root, casts it to the field's type
 * and stores it on the activity. For fifteen of the views it also installs a debouncing click
 * listener that forwards to the activity's onBindClick. Those fifteen views are also kept in this
 * object's own fields, because unbind needs them to remove the listeners after it has nulled the
 * activity's fields. Construction must happen once the activity's layout is in place, and unbind
 * may run only once per binding.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralsatra.common.widget.behavior.MerchantContentLayout;
import com.ralsatra.common.widget.behavior.MerchantPageLayout;
import com.ralsatra.common.widget.behavior.MerchantTitleLayout;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

/**
 * Acts as the Unbinder handed back for a ShopActivity; one instance belongs to one activity and
 * holds it until unbind.
 */
public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, so a null here is what marks the binding as
   * already cleared.
   */
  private ShopActivity target;

  /**
   * Views that received a click listener, held here so unbind can detach the listener even from
   * views such as iv_back that have no field on the activity.
   */
  private View rechargeView;
  private View searchView;
  private View shareView;
  private View collectView;
  private View tipsView;
  private View submitView;
  private View cartBottomView;
  private View moreView;
  private View selectedView;
  private View zitiView;
  private View bottomTipView;
  private View coucouView;
  private View expendHeadView;
  private View closeView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found; the content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every lookup below is required, so one missing id aborts
   * binding with an IllegalStateException that names the field or method from the description
   * string.
   */
  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Scratch slot reused by each view that needs both a field and a listener, so the same found
    // instance is cast, remembered and wired.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another class at
    // this id also throws, naming layContent.
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", MerchantContentLayout.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.layTitle, "field 'layTitle'", MerchantTitleLayout.class);
    target.layPage = Utils.findRequiredViewAsType(source, R.id.layPage, "field 'layPage'", MerchantPageLayout.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    // Split into find then castView because the raw View is needed twice, for the typed field and
    // for the listener; the description lists both uses so an error points at either.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onBindClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its posted re-enable
    // has run, so a quick double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, and since all fifteen listeners call the same method,
        // it is the only thing in the call that tells the buttons apart.
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onBindClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onBindClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onBindClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Display-only views from here on: found and cast once, with no listener, so unbind only has
    // to null them.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    target.tvTitleCoupons = Utils.findRequiredViewAsType(source, R.id.title_coupons, "field 'tvTitleCoupons'", TextView.class);
    target.llCoupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    target.tvTitleGongGao = Utils.findRequiredViewAsType(source, R.id.title_gonggao, "field 'tvTitleGongGao'", TextView.class);
    target.llGongGao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGongGao'", EditText.class);
    target.activityTag = Utils.findRequiredViewAsType(source, R.id.activity_tag, "field 'activityTag'", MaxLineFlowLayout.class);
    target.tvShopDeliveryStart = Utils.findRequiredViewAsType(source, R.id.tv_shop_delivery_start, "field 'tvShopDeliveryStart'", TextView.class);
    target.tvShopDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_delivery_time, "field 'tvShopDeliveryTime'", TextView.class);
    target.tvShopDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_shop_delivery_fee, "field 'tvShopDeliveryFee'", TextView.class);
    // Bound with findRequiredView alone, so the field gets a plain View and no type check is made.
    target.shopDeliveryFeeLine = Utils.findRequiredView(source, R.id.shop_delivery_fee_line, "field 'shopDeliveryFeeLine'");
    target.tvShopDeliveryDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_delivery_distance, "field 'tvShopDeliveryDistance'", TextView.class);
    target.tvGongGao = Utils.findRequiredViewAsType(source, R.id.gonggao, "field 'tvGongGao'", TextView.class);
    target.backCard = Utils.findRequiredView(source, R.id.back_card, "field 'backCard'");
    target.headBack = Utils.findRequiredViewAsType(source, R.id.bg_head_back, "field 'headBack'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", ConstraintLayout.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'optionLayout'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Field and id need not share a name; this field is filled from collapsing_toolbar, and only
    // the id decides which view is bound.
    target.layContentRl = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'layContentRl'", RelativeLayout.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.imgCart, "field 'imgCart'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rl_shopCart, "field 'rlShopCart'", RelativeLayout.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onBindClick'");
    target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onBindClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_cart_bottom, "field 'rlBottom' and method 'onBindClick'");
    target.rlBottom = Utils.castView(view, R.id.ll_shop_cart_bottom, "field 'rlBottom'", LinearLayout.class);
    cartBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // anim_mask_layout is filled from content_view and only checked against ViewGroup, so any
    // container class found there passes the cast.
    target.anim_mask_layout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'anim_mask_layout'", ViewGroup.class);
    // Three BottomSheetLayout fields are filled from three different ids, so each sheet container
    // must be present in the layout.
    target.shopCartLayout = Utils.findRequiredViewAsType(source, R.id.bottomShopCartSheetLayout, "field 'shopCartLayout'", BottomSheetLayout.class);
    target.minatoLayout = Utils.findRequiredViewAsType(source, R.id.minatoLayout, "field 'minatoLayout'", BottomSheetLayout.class);
    target.formatLayout = Utils.findRequiredViewAsType(source, R.id.bottomFormatSheetLayout, "field 'formatLayout'", BottomSheetLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    // statusView must be a MultipleStatusView; castView rejects any other class found at
    // main_multiplestatusview.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.main_multiplestatusview, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onBindClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onBindClick'");
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    selectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvOldCost = Utils.findRequiredViewAsType(source, R.id.tv_old_cost, "field 'tvOldCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ziti, "field 'tvZiti' and method 'onBindClick'");
    target.tvZiti = Utils.castView(view, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    zitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip' and method 'onBindClick'");
    target.tvBottomTip = Utils.castView(view, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    bottomTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvPindan = Utils.findRequiredViewAsType(source, R.id.tv_pindan, "field 'tvPindan'", TextView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponsInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupons_info, "field 'tvCouponsInfo'", TextView.class);
    target.clCoupons = Utils.findRequiredViewAsType(source, R.id.cl_coupons, "field 'clCoupons'", ConstraintLayout.class);
    // From here on the views are bound only for clicks: there is no activity field, the
    // description names just the method, and the local field is the sole reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_coucou, "method 'onBindClick'");
    coucouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expend_head, "method 'onBindClick'");
    expendHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onBindClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBindClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the clearing below still reaches
    // the activity.
    ShopActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer references the views
    // after unbind.
    target.layContent = null;
    target.layTitle = null;
    target.layPage = null;
    target.ivShopLogo = null;
    target.tvRecharge = null;
    target.ivSearch = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.tvShopName = null;
    target.tvShopStatus = null;
    target.tvTitleCoupons = null;
    target.llCoupons = null;
    target.tvTitleGongGao = null;
    target.llGongGao = null;
    target.activityTag = null;
    target.tvShopDeliveryStart = null;
    target.tvShopDeliveryTime = null;
    target.tvShopDeliveryFee = null;
    target.shopDeliveryFeeLine = null;
    target.tvShopDeliveryDistance = null;
    target.tvGongGao = null;
    target.backCard = null;
    target.headBack = null;
    target.headLayout = null;
    target.optionLayout = null;
    target.ivHead = null;
    target.layContentRl = null;
    target.toolbarTab = null;
    target.imgCart = null;
    target.tvCount = null;
    target.rlShopCart = null;
    target.tvCost = null;
    target.tvTips = null;
    target.tvSubmit = null;
    target.title = null;
    target.rlBottom = null;
    target.anim_mask_layout = null;
    target.shopCartLayout = null;
    target.minatoLayout = null;
    target.formatLayout = null;
    target.contentLayout = null;
    target.statusView = null;
    target.ivMore = null;
    target.tvSelected = null;
    target.tvOldCost = null;
    target.tvZiti = null;
    target.tvBottomTip = null;
    target.tvPindan = null;
    target.ivLive = null;
    target.tvCouponPrice = null;
    target.tvCouponsInfo = null;
    target.clCoupons = null;

    // Each listener is an anonymous class capturing the activity, so removing it stops the view
    // from reaching the activity; the local references are then dropped too.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cartBottomView.setOnClickListener(null);
    cartBottomView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    selectedView.setOnClickListener(null);
    selectedView = null;
    zitiView.setOnClickListener(null);
    zitiView = null;
    bottomTipView.setOnClickListener(null);
    bottomTipView = null;
    coucouView.setOnClickListener(null);
    coucouView = null;
    expendHeadView.setOnClickListener(null);
    expendHeadView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
