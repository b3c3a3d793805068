/*
 * Binds the dialog_callphone_layout layout: a LinearLayout root with two plain View children and
 * three TextViews. bind looks up the five ids in a fixed order (line, line_shop, tv_call_csd,
 * tv_call_shop, tv_call_staff) and builds the binding only when every one is found. Any gap raises
 * a NullPointerException naming the first missing id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogCallphoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View shopLineView;

  @NonNull
  public final TextView callCsdText;

  @NonNull
  public final TextView callShopText;

  @NonNull
  public final TextView callStaffText;

  private DialogCallphoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull View shopLineView, @NonNull TextView callCsdText, @NonNull TextView callShopText,
      @NonNull TextView callStaffText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.shopLineView = shopLineView;
    this.callCsdText = callCsdText;
    this.callShopText = callShopText;
    this.callStaffText = callStaffText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallphoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation; parent must then be
   * non-null or addView throws.
   */
  @NonNull
  public static DialogCallphoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_callphone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallphoneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so the throw below reports the right one. For
      // example, if only tv_call_shop is absent, the first three lookups pass and the message
      // names tv_call_shop.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_shop;
      View shopLineView = ViewBindings.findChildViewById(rootView, id);
      if (shopLineView == null) {
        break missingId;
      }

      id = R.id.tv_call_csd;
      TextView callCsdText = ViewBindings.findChildViewById(rootView, id);
      if (callCsdText == null) {
        break missingId;
      }

      id = R.id.tv_call_shop;
      TextView callShopText = ViewBindings.findChildViewById(rootView, id);
      if (callShopText == null) {
        break missingId;
      }

      id = R.id.tv_call_staff;
      TextView callStaffText = ViewBindings.findChildViewById(rootView, id);
      if (callStaffText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all five children have been found.
      return new DialogCallphoneLayoutBinding((LinearLayout) rootView, lineView, shopLineView,
          callCsdText, callShopText, callStaffText);
    }
    // getResourceName renders the numeric id as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
