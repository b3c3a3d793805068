/*
 * Binds the views of the confirm_info layout to typed fields, so callers reach its edit text, text
 * views, image views and containers without their own lookups. Either inflate overload creates the
 * layout and passes its root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only when all twenty-three are present. Otherwise it throws, naming the first id it
 * could not find. The binding holds no state beyond final view references, set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * Instances come only from bind, because the constructor is private. Once construction succeeds,
 * each public field refers to a view found below the root, and none of them is null.
 */
public final class ConfirmInfoBinding implements ViewBinding {
  /**
   * Holds the root that bind received, and getRoot returns it. bind casts it to LinearLayout, so a
   * root of another type fails with ClassCastException, but only after all the child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are declared and assigned in the same sequence in which bind looks the views
   * up, which is also the constructor's parameter order.
   */
  @NonNull
  public final EditText confirmExchangeRedEnvelopeCodeEt;

  @NonNull
  public final TextView confirmExchangeRedEnvelopeCodePasteTv;

  @NonNull
  public final TextView confirmExchangeRedEnvelopeTitleTv;

  @NonNull
  public final TextView confirmExchangeRedEnvelopeTv;

  @NonNull
  public final ImageView ivDeliveryArrow;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeliveryVipCard;

  @NonNull
  public final LinearLayout llDeliveryVipCardInfo;

  @NonNull
  public final LinearLayout llNotVipCard;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final ImageView payArrow;

  @NonNull
  public final RelativeLayout rlHongbaoContainer;

  @NonNull
  public final RelativeLayout rlVipCardContainer;

  @NonNull
  public final RelativeLayout rlVipCardTip;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryVipCard;

  @NonNull
  public final TextView tvHongbaoName;

  @NonNull
  public final TextView tvHongbaoPackage;

  @NonNull
  public final TextView tvHongbaoTip;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvVipCardName;

  /**
   * Only assigns references and performs no checks of its own; bind rejects any null view before
   * this runs.
   */
  private ConfirmInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmExchangeRedEnvelopeCodeEt,
      @NonNull TextView confirmExchangeRedEnvelopeCodePasteTv,
      @NonNull TextView confirmExchangeRedEnvelopeTitleTv,
      @NonNull TextView confirmExchangeRedEnvelopeTv, @NonNull ImageView ivDeliveryArrow,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeliveryVipCard,
      @NonNull LinearLayout llDeliveryVipCardInfo, @NonNull LinearLayout llNotVipCard,
      @NonNull LinearLayout llRed, @NonNull ImageView payArrow,
      @NonNull RelativeLayout rlHongbaoContainer, @NonNull RelativeLayout rlVipCardContainer,
      @NonNull RelativeLayout rlVipCardTip, @NonNull TextView tvCardPrice,
      @NonNull TextView tvCoupon, @NonNull TextView tvDeliveryVipCard,
      @NonNull TextView tvHongbaoName, @NonNull TextView tvHongbaoPackage,
      @NonNull TextView tvHongbaoTip, @NonNull TextView tvRed, @NonNull TextView tvValidDay,
      @NonNull TextView tvVipCardName) {
    this.rootView = rootView;
    this.confirmExchangeRedEnvelopeCodeEt = confirmExchangeRedEnvelopeCodeEt;
    this.confirmExchangeRedEnvelopeCodePasteTv = confirmExchangeRedEnvelopeCodePasteTv;
    this.confirmExchangeRedEnvelopeTitleTv = confirmExchangeRedEnvelopeTitleTv;
    this.confirmExchangeRedEnvelopeTv = confirmExchangeRedEnvelopeTv;
    this.ivDeliveryArrow = ivDeliveryArrow;
    this.llCoupon = llCoupon;
    this.llDeliveryVipCard = llDeliveryVipCard;
    this.llDeliveryVipCardInfo = llDeliveryVipCardInfo;
    this.llNotVipCard = llNotVipCard;
    this.llRed = llRed;
    this.payArrow = payArrow;
    this.rlHongbaoContainer = rlHongbaoContainer;
    this.rlVipCardContainer = rlVipCardContainer;
    this.rlVipCardTip = rlVipCardTip;
    this.tvCardPrice = tvCardPrice;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryVipCard = tvDeliveryVipCard;
    this.tvHongbaoName = tvHongbaoName;
    this.tvHongbaoPackage = tvHongbaoPackage;
    this.tvHongbaoTip = tvHongbaoTip;
    this.tvRed = tvRed;
    this.tvValidDay = tvValidDay;
    this.tvVipCardName = tvVipCardName;
  }

  /**
   * Returns the very root object that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static ConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, because with true the inflater would return the parent rather than the
    // layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.confirm_info, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException. The view is attached before bind runs, so if binding fails the view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // labeled block; the return at the block's end is reached only when every view was found. For
    // example, if tv_coupon is absent, id still holds R.id.tv_coupon, the seven lookups after it
    // are skipped, and control falls through to the throw below.
    missingId: {
      id = R.id.confirm_exchange_red_envelope_code_et;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when no view has the id.
      EditText confirmExchangeRedEnvelopeCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmExchangeRedEnvelopeCodeEt == null) {
        break missingId;
      }

      id = R.id.confirm_exchange_red_envelope_code_paste_tv;
      TextView confirmExchangeRedEnvelopeCodePasteTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmExchangeRedEnvelopeCodePasteTv == null) {
        break missingId;
      }

      id = R.id.confirm_exchange_red_envelope_title_tv;
      TextView confirmExchangeRedEnvelopeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmExchangeRedEnvelopeTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_exchange_red_envelope_tv;
      TextView confirmExchangeRedEnvelopeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmExchangeRedEnvelopeTv == null) {
        break missingId;
      }

      id = R.id.iv_delivery_arrow;
      ImageView ivDeliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryArrow == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_delivery_vip_card;
      LinearLayout llDeliveryVipCard = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryVipCard == null) {
        break missingId;
      }

      id = R.id.ll_delivery_vip_card_info;
      LinearLayout llDeliveryVipCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryVipCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_not_vip_card;
      LinearLayout llNotVipCard = ViewBindings.findChildViewById(rootView, id);
      if (llNotVipCard == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = ViewBindings.findChildViewById(rootView, id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.pay_arrow;
      ImageView payArrow = ViewBindings.findChildViewById(rootView, id);
      if (payArrow == null) {
        break missingId;
      }

      id = R.id.rl_hongbao_container;
      RelativeLayout rlHongbaoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlHongbaoContainer == null) {
        break missingId;
      }

      id = R.id.rl_vip_card_container;
      RelativeLayout rlVipCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVipCardContainer == null) {
        break missingId;
      }

      id = R.id.rl_vip_card_tip;
      RelativeLayout rlVipCardTip = ViewBindings.findChildViewById(rootView, id);
      if (rlVipCardTip == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_delivery_vip_card;
      TextView tvDeliveryVipCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryVipCard == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_name;
      TextView tvHongbaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbaoName == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_package;
      TextView tvHongbaoPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbaoPackage == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_tip;
      TextView tvHongbaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbaoTip == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_valid_day;
      TextView tvValidDay = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDay == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_name;
      TextView tvVipCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty-three views were found.
      return new ConfirmInfoBinding((LinearLayout) rootView, confirmExchangeRedEnvelopeCodeEt,
          confirmExchangeRedEnvelopeCodePasteTv, confirmExchangeRedEnvelopeTitleTv,
          confirmExchangeRedEnvelopeTv, ivDeliveryArrow, llCoupon, llDeliveryVipCard,
          llDeliveryVipCardInfo, llNotVipCard, llRed, payArrow, rlHongbaoContainer,
          rlVipCardContainer, rlVipCardTip, tvCardPrice, tvCoupon, tvDeliveryVipCard, tvHongbaoName,
          tvHongbaoPackage, tvHongbaoTip, tvRed, tvValidDay, tvVipCardName);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.ralsatra.waimai:id/tv_red, so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true on every normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
