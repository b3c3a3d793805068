/*
 * Holds typed references to the views of the activity_shop layout, whose root is a
 * MultipleStatusView. inflate builds the view tree and passes it to bind. bind looks up twenty-two
 * child views by ID in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. The root is not looked up. It is cast and stored twice, as statusRoot and
 * as statusView. Every field is final and is set once in the private constructor, so callers read
 * the public fields directly after bind returns.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralsatra.common.widget.behavior.MerchantContentLayout;
import com.ralsatra.common.widget.behavior.MerchantPageLayout;
import com.ralsatra.common.widget.behavior.MerchantTitleLayout;
import com.ralsatra.waimai.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view for this field and for statusView, so
   * both refer to one object.
   */
  @NonNull
  private final MultipleStatusView statusRoot;

  /**
   * This field, bottomShopCartSheetLayout and minatoLayout share a type but are found under three
   * separate IDs, so each is its own view in the layout.
   */
  @NonNull
  public final BottomSheetLayout bottomFormatSheetLayout;

  @NonNull
  public final BottomSheetLayout bottomShopCartSheetLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView ivCoucou;

  @NonNull
  public final MerchantContentLayout layContent;

  @NonNull
  public final MerchantPageLayout layPage;

  @NonNull
  public final MerchantTitleLayout layTitle;

  @NonNull
  public final LinearLayout llShopCartBottom;

  /**
   * Holds the same object as statusRoot. It gives callers a public field for the root in addition
   * to getRoot.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final BottomSheetLayout minatoLayout;

  @NonNull
  public final RelativeLayout rlShopCart;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOldCost;

  @NonNull
  public final TextView tvPindan;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvZiti;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Arguments
   * are positional, and nine of them are TextViews. Swapping two same-typed arguments at the call
   * in bind would still compile but would bind the wrong views.
   */
  private ActivityShopBinding(@NonNull MultipleStatusView statusRoot,
      @NonNull BottomSheetLayout bottomFormatSheetLayout,
      @NonNull BottomSheetLayout bottomShopCartSheetLayout, @NonNull FrameLayout contentLayout,
      @NonNull RelativeLayout contentView, @NonNull ImageView imgCart, @NonNull ImageView ivCoucou,
      @NonNull MerchantContentLayout layContent, @NonNull MerchantPageLayout layPage,
      @NonNull MerchantTitleLayout layTitle, @NonNull LinearLayout llShopCartBottom,
      @NonNull MultipleStatusView statusView, @NonNull BottomSheetLayout minatoLayout,
      @NonNull RelativeLayout rlShopCart, @NonNull TabLayout toolbarTab,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCost, @NonNull TextView tvCount,
      @NonNull TextView tvOldCost, @NonNull TextView tvPindan, @NonNull TextView tvSelected,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvZiti) {
    this.statusRoot = statusRoot;
    this.bottomFormatSheetLayout = bottomFormatSheetLayout;
    this.bottomShopCartSheetLayout = bottomShopCartSheetLayout;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.imgCart = imgCart;
    this.ivCoucou = ivCoucou;
    this.layContent = layContent;
    this.layPage = layPage;
    this.layTitle = layTitle;
    this.llShopCartBottom = llShopCartBottom;
    this.statusView = statusView;
    this.minatoLayout = minatoLayout;
    this.rlShopCart = rlShopCart;
    this.toolbarTab = toolbarTab;
    this.tvBottomTip = tvBottomTip;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvOldCost = tvOldCost;
    this.tvPindan = tvPindan;
    this.tvSelected = tvSelected;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvZiti = tvZiti;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return statusRoot;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by hand below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the single throw below. The order of the
    // lookups decides which ID is reported. For example, if both contentLayout and tv_ziti are
    // absent, the message names contentLayout because it is checked first.
    missingId: {
      id = R.id.bottomFormatSheetLayout;
      BottomSheetLayout bottomFormatSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFormatSheetLayout == null) {
        break missingId;
      }

      id = R.id.bottomShopCartSheetLayout;
      BottomSheetLayout bottomShopCartSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShopCartSheetLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_coucou;
      ImageView ivCoucou = ViewBindings.findChildViewById(rootView, id);
      if (ivCoucou == null) {
        break missingId;
      }

      id = R.id.layContent;
      MerchantContentLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layPage;
      MerchantPageLayout layPage = ViewBindings.findChildViewById(rootView, id);
      if (layPage == null) {
        break missingId;
      }

      id = R.id.layTitle;
      MerchantTitleLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.ll_shop_cart_bottom;
      LinearLayout llShopCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartBottom == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so a root that is not a
      // MultipleStatusView throws ClassCastException here. This line does not change id, so a
      // lookup that fails after it still reports its own ID.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.minatoLayout;
      BottomSheetLayout minatoLayout = ViewBindings.findChildViewById(rootView, id);
      if (minatoLayout == null) {
        break missingId;
      }

      id = R.id.rl_shopCart;
      RelativeLayout rlShopCart = ViewBindings.findChildViewById(rootView, id);
      if (rlShopCart == null) {
        break missingId;
      }

      id = R.id.toolbar_tab;
      TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_old_cost;
      TextView tvOldCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCost == null) {
        break missingId;
      }

      id = R.id.tv_pindan;
      TextView tvPindan = ViewBindings.findChildViewById(rootView, id);
      if (tvPindan == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_ziti;
      TextView tvZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvZiti == null) {
        break missingId;
      }

      // rootView is cast again for statusRoot. By this point the identical cast for statusView has
      // already succeeded, so this cast cannot fail.
      return new ActivityShopBinding((MultipleStatusView) rootView, bottomFormatSheetLayout,
          bottomShopCartSheetLayout, contentLayout, contentView, imgCart, ivCoucou, layContent,
          layPage, layTitle, llShopCartBottom, statusView, minatoLayout, rlShopCart, toolbarTab,
          tvBottomTip, tvCost, tvCount, tvOldCost, tvPindan, tvSelected, tvSubmit, tvTips, tvZiti);
    }
    // Turns the last ID tried into its resource name, so the exception names the first missing
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
