/*
 * Gives the bottom settlement sheet's code typed access to its payment choices, a close control,
 * price and balance text and the go-pay area under one LinearLayout root. bind looks up twelve
 * children by ID in a fixed sequence and stops at the first one missing, so a constructed instance
 * always has every field set. Field names differ from the layout IDs, e.g. alipayButton is bound
 * from iv_alipay_btn, so searching by either name alone may miss the link.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.AutofitTextView;
import com.ralsatra.waimai.R;

public final class LayoutBottomSettlementSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayButton;

  @NonNull
  public final ImageView balanceButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView wxpayButton;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout goPayLayout;

  @NonNull
  public final LinearLayout wxpayLayout;

  /**
   * AutofitTextView comes from the shared common widget package, so both balance fields expect
   * that subclass in the layout rather than a plain TextView.
   */
  @NonNull
  public final AutofitTextView balanceText;

  @NonNull
  public final AutofitTextView balanceInfoText;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final TextView priceText;

  private LayoutBottomSettlementSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayButton, @NonNull ImageView balanceButton,
      @NonNull ImageView closeButton, @NonNull ImageView wxpayButton,
      @NonNull LinearLayout alipayLayout, @NonNull LinearLayout balanceLayout,
      @NonNull LinearLayout goPayLayout, @NonNull LinearLayout wxpayLayout,
      @NonNull AutofitTextView balanceText, @NonNull AutofitTextView balanceInfoText,
      @NonNull TextView bottomTitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.alipayButton = alipayButton;
    this.balanceButton = balanceButton;
    this.closeButton = closeButton;
    this.wxpayButton = wxpayButton;
    this.alipayLayout = alipayLayout;
    this.balanceLayout = balanceLayout;
    this.goPayLayout = goPayLayout;
    this.wxpayLayout = wxpayLayout;
    this.balanceText = balanceText;
    this.balanceInfoText = balanceInfoText;
    this.bottomTitleText = bottomTitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSettlementSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller decides where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSettlementSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields layout params for parent; addView
    // attaches when requested, and bind then works on this sheet's root, not on parent.
    View root = inflater.inflate(R.layout.layout_bottom_settlement_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSettlementSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so at any break id names exactly the view that
      // was not found; keep that pairing when adding children.
      id = R.id.iv_alipay_btn;
      ImageView alipayButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      id = R.id.iv_balance_btn;
      ImageView balanceButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_wxpay_btn;
      ImageView wxpayButton = ViewBindings.findChildViewById(rootView, id);
      if (wxpayButton == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      // IDs mix naming styles (ll_goPay, tv_bottomTitle); they must match the layout's declared
      // IDs exactly, since the R.id constants come from them.
      id = R.id.ll_goPay;
      LinearLayout goPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (goPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_wxpay;
      LinearLayout wxpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxpayLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // The generic lookup casts to AutofitTextView on assignment, so a plain TextView with this
      // ID would throw ClassCastException instead of taking the missing-view path.
      AutofitTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_balance_info;
      AutofitTextView balanceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoText == null) {
        break missingId;
      }

      id = R.id.tv_bottomTitle;
      TextView bottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; neighbours share types, so a swap
      // would still compile and bind the wrong view.
      return new LayoutBottomSettlementSheetBinding((LinearLayout) rootView, alipayButton,
          balanceButton, closeButton, wxpayButton, alipayLayout, balanceLayout, goPayLayout,
          wxpayLayout, balanceText, balanceInfoText, bottomTitleText, priceText);
    }
    // Reached by break only; e.g. if tv_price is the single absent view, all eleven earlier
    // lookups succeed and the message names the tv_price resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
