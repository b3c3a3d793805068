/*
 * Binds the popwin_filter layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up ten required descendants by ID and hands them to the
 * private constructor. Callers reach the tree through getRoot and the children through public
 * final fields, which are set once and never reassigned.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PopwinFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the root of this layout must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by ID below the scroll view, so this is a view distinct from rootView, not the root cast
   * to another type.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView bizFeatureList;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final RecyclerView deliveryList;

  @NonNull
  public final TextView bizFeatureText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView couponsInfoText;

  @NonNull
  public final TextView deliveryModeText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View decorationView;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private PopwinFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView bizFeatureList,
      @NonNull RecyclerView couponsList, @NonNull RecyclerView deliveryList,
      @NonNull TextView bizFeatureText, @NonNull TextView clearText,
      @NonNull TextView couponsInfoText, @NonNull TextView deliveryModeText,
      @NonNull TextView sureText, @NonNull View decorationView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bizFeatureList = bizFeatureList;
    this.couponsList = couponsList;
    this.deliveryList = deliveryList;
    this.bizFeatureText = bizFeatureText;
    this.clearText = clearText;
    this.couponsInfoText = couponsInfoText;
    this.deliveryModeText = deliveryModeText;
    this.sureText = sureText;
    this.decorationView = decorationView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters in the layout file have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent. The parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.popwin_filter, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinFilterBinding bind(@NonNull View rootView) {
    // Breaks out on the first required child view that is missing.
    int id;
    // Each lookup sets id before it runs, so when a break leaves the block, id names the view that
    // failed. For example, if rv_coupons is missing, the first two lookups succeed and id equals
    // R.id.rv_coupons at the break.
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_biz_feature;
      RecyclerView bizFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (bizFeatureList == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView couponsList = ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = R.id.rv_delivery;
      RecyclerView deliveryList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryList == null) {
        break missingId;
      }

      id = R.id.tv_biz_feature;
      TextView bizFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (bizFeatureText == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_coupons_info;
      TextView couponsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (couponsInfoText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_mode;
      TextView deliveryModeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.v_decoration;
      View decorationView = ViewBindings.findChildViewById(rootView, id);
      if (decorationView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new PopwinFilterBinding((NestedScrollView) rootView, rootLayout, bizFeatureList,
          couponsList, deliveryList, bizFeatureText, clearText, couponsInfoText, deliveryModeText,
          sureText, decorationView);
    }
    // Turns the integer id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
