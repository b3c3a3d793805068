/*
 * View binding for a single-image coupon banner whose root is a FrameLayout. inflate inflates
 * detached, attaches when asked and calls bind, which finds ivBanner and builds the binding or
 * throws naming that id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * View binding for mall_hpm_rv_item_coupon: one coupon banner.
 */
public final class MallHpmRvItemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private MallHpmRvItemCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHpmRvItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHpmRvItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root for bind, while parent still supplies
    // layout params; the root is attached at most once, by addView.
    View root = inflater.inflate(R.layout.mall_hpm_rv_item_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHpmRvItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it naming the first one missing.
    missingId: {
      id = R.id.ivBanner;
      // Searches below rootView only, so an ivBanner id placed on the root itself is not matched.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MallHpmRvItemCouponBinding((FrameLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
