/*
 * Gives typed access to the list_item_coupons_layout views: a FrameLayout root with select and tag
 * images, a reason container, price, limit, reason, time, title and use-tag texts, and a
 * foreground view. inflate builds the tree and passes it to bind. bind resolves all nine children
 * in a fixed order and only then calls the private constructor. So any instance has every field
 * set, and a layout lacking any of the ids fails at bind time with an exception naming that id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceLimitText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useTagText;

  @NonNull
  public final View foregroundView;

  private ListItemCouponsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectImage, @NonNull ImageView tagImage,
      @NonNull LinearLayout reasonLayout, @NonNull TextView priceText,
      @NonNull TextView priceLimitText, @NonNull TextView reasonText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView useTagText, @NonNull View foregroundView) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.tagImage = tagImage;
    this.reasonLayout = reasonLayout;
    this.priceText = priceText;
    this.priceLimitText = priceLimitText;
    this.reasonText = reasonText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.useTagText = useTagText;
    this.foregroundView = foregroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and then added explicitly, so bind gets the item root
    // rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go in declaration order from iv_select through v_foreground. The first one that
      // returns null stops the search, and later ids are not checked.
      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_limit;
      TextView priceLimitText = ViewBindings.findChildViewById(rootView, id);
      if (priceLimitText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_use_tag;
      TextView useTagText = ViewBindings.findChildViewById(rootView, id);
      if (useTagText == null) {
        break missingId;
      }

      // v_foreground is typed only as View, so any view class with that id satisfies the lookup.
      id = R.id.v_foreground;
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ListItemCouponsLayoutBinding((FrameLayout) rootView, selectImage, tagImage,
          reasonLayout, priceText, priceLimitText, reasonText, timeText, titleText, useTagText,
          foregroundView);
    }
    // id here is the lookup that broke out. For example, with everything up to tv_price_limit
    // found, id is R.id.tv_reason and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
