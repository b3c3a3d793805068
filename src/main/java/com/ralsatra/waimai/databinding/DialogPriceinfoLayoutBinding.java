/*
 * Binds the dialog_priceinfo_layout layout, a LinearLayout root holding an ImageView, a nested
 * LinearLayout and two TextViews. Every instance is created through bind, called either directly
 * or from inflate. bind checks the four ids in a fixed order before calling the private
 * constructor, and the result is a fixed set of view references.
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

import com.ralsatra.waimai.R;

public final class DialogPriceinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Looked up by ll_item_container below the root, so unlike rootView it is a child view rather
   * than the layout's top element.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView moneyMarkText;

  @NonNull
  public final TextView realPriceText;

  private DialogPriceinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout itemContainer,
      @NonNull TextView moneyMarkText, @NonNull TextView realPriceText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.itemContainer = itemContainer;
    this.moneyMarkText = moneyMarkText;
    this.realPriceText = realPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout resource inflated here. Passing parent lets the root take
    // parent-specific layout params without being attached yet.
    View root = inflater.inflate(R.layout.dialog_priceinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceinfoLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_close is also looked up by the dialog_order_hongbao_layout binding. The search is
      // scoped to rootView, so it finds only the view in this tree.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      TextView moneyMarkText = ViewBindings.findChildViewById(rootView, id);
      if (moneyMarkText == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView realPriceText = ViewBindings.findChildViewById(rootView, id);
      if (realPriceText == null) {
        break missingId;
      }

      return new DialogPriceinfoLayoutBinding((LinearLayout) rootView, closeImage, itemContainer,
          moneyMarkText, realPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example an entry ending in
    // id/tv_money_mark when that lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
