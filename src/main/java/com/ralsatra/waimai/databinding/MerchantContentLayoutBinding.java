/*
 * Turns the merchant_content_layout layout into an object with typed references to its root
 * RelativeLayout and twenty-seven view fields. inflate builds the layout and hands its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent, so the private constructor only
 * receives non-null views. The field cl is the root itself rather than a looked-up child, so cl
 * and getRoot refer to one object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

public final class MerchantContentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as cl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxLineFlowLayout activityTag;

  /**
   * Declared as a plain View, so any view class that carries the back_card id satisfies the
   * lookup.
   */
  @NonNull
  public final View backCard;

  @NonNull
  public final ImageView bgHeadBack;

  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView expendHead;

  @NonNull
  public final TextView gonggao;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llCoupons;

  /**
   * The view with id ll_gonggao must be an EditText or a subclass; any other class there throws
   * ClassCastException at the assignment in bind rather than the missing-view exception.
   */
  @NonNull
  public final EditText llGonggao;

  /**
   * Like backCard, this is declared as a plain View, so only the id matters for its lookup.
   */
  @NonNull
  public final View shopDeliveryFeeLine;

  @NonNull
  public final TextView titleCoupons;

  @NonNull
  public final TextView titleGonggao;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponsInfo;

  @NonNull
  public final TextView tvShopDeliveryDistance;

  @NonNull
  public final TextView tvShopDeliveryFee;

  @NonNull
  public final TextView tvShopDeliveryStart;

  @NonNull
  public final TextView tvShopDeliveryTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopStatus;

  private MerchantContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxLineFlowLayout activityTag, @NonNull View backCard,
      @NonNull ImageView bgHeadBack, @NonNull ConstraintLayout clCoupons,
      @NonNull ImageView close, @NonNull RelativeLayout cl, @NonNull CardView cv,
      @NonNull ImageView expendHead, @NonNull TextView gonggao, @NonNull Guideline guideline1,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView ivHead, @NonNull ImageView ivLive,
      @NonNull ImageView ivShopLogo, @NonNull LinearLayout llCoupons, @NonNull EditText llGonggao,
      @NonNull View shopDeliveryFeeLine, @NonNull TextView titleCoupons,
      @NonNull TextView titleGonggao, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponsInfo, @NonNull TextView tvShopDeliveryDistance,
      @NonNull TextView tvShopDeliveryFee, @NonNull TextView tvShopDeliveryStart,
      @NonNull TextView tvShopDeliveryTime, @NonNull TextView tvShopName,
      @NonNull TextView tvShopStatus) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.backCard = backCard;
    this.bgHeadBack = bgHeadBack;
    this.clCoupons = clCoupons;
    this.close = close;
    this.cl = cl;
    this.cv = cv;
    this.expendHead = expendHead;
    this.gonggao = gonggao;
    this.guideline1 = guideline1;
    this.headLayout = headLayout;
    this.ivHead = ivHead;
    this.ivLive = ivLive;
    this.ivShopLogo = ivShopLogo;
    this.llCoupons = llCoupons;
    this.llGonggao = llGonggao;
    this.shopDeliveryFeeLine = shopDeliveryFeeLine;
    this.titleCoupons = titleCoupons;
    this.titleGonggao = titleGonggao;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponsInfo = tvCouponsInfo;
    this.tvShopDeliveryDistance = tvShopDeliveryDistance;
    this.tvShopDeliveryFee = tvShopDeliveryFee;
    this.tvShopDeliveryStart = tvShopDeliveryStart;
    this.tvShopDeliveryTime = tvShopDeliveryTime;
    this.tvShopName = tvShopName;
    this.tvShopStatus = tvShopStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; without a parent, the root's layout_ attributes from
    // the layout file are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent only supplies layout
    // params; the manual addView afterwards keeps the value handed to bind the layout root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.merchant_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step sets id, looks the view up among the root's descendants, and breaks out on null;
    // the failing id then survives past the block for the exception message.
    missingId: {
      id = R.id.activity_tag;
      MaxLineFlowLayout activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.back_card;
      View backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.bg_head_back;
      ImageView bgHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (bgHeadBack == null) {
        break missingId;
      }

      id = R.id.cl_coupons;
      ConstraintLayout clCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clCoupons == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root cannot be found by its
      // own id; it is taken directly by cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here, before the lookups after this line run.
      RelativeLayout cl = (RelativeLayout) rootView;

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.expend_head;
      ImageView expendHead = ViewBindings.findChildViewById(rootView, id);
      if (expendHead == null) {
        break missingId;
      }

      id = R.id.gonggao;
      TextView gonggao = ViewBindings.findChildViewById(rootView, id);
      if (gonggao == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_gonggao;
      EditText llGonggao = ViewBindings.findChildViewById(rootView, id);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.shop_delivery_fee_line;
      View shopDeliveryFeeLine = ViewBindings.findChildViewById(rootView, id);
      if (shopDeliveryFeeLine == null) {
        break missingId;
      }

      id = R.id.title_coupons;
      TextView titleCoupons = ViewBindings.findChildViewById(rootView, id);
      if (titleCoupons == null) {
        break missingId;
      }

      id = R.id.title_gonggao;
      TextView titleGonggao = ViewBindings.findChildViewById(rootView, id);
      if (titleGonggao == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupons_info;
      TextView tvCouponsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_delivery_distance;
      TextView tvShopDeliveryDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDeliveryDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_delivery_fee;
      TextView tvShopDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_shop_delivery_start;
      TextView tvShopDeliveryStart = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDeliveryStart == null) {
        break missingId;
      }

      id = R.id.tv_shop_delivery_time;
      TextView tvShopDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      // This cast repeats the one that produced cl, so both arguments pass the same
      // RelativeLayout.
      return new MerchantContentLayoutBinding((RelativeLayout) rootView, activityTag, backCard,
          bgHeadBack, clCoupons, close, cl, cv, expendHead, gonggao, guideline1, headLayout, ivHead,
          ivLive, ivShopLogo, llCoupons, llGonggao, shopDeliveryFeeLine, titleCoupons, titleGonggao,
          tvCouponPrice, tvCouponsInfo, tvShopDeliveryDistance, tvShopDeliveryFee, tvShopDeliveryStart,
          tvShopDeliveryTime, tvShopName, tvShopStatus);
    }
    // Example: with every view up to tv_shop_name present and tv_shop_status absent, id is
    // R.id.tv_shop_status, and getResourceName yields a name like <package>:id/tv_shop_status,
    // which is appended to the message. With several views absent, only the first in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
