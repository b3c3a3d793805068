/*
 * Wraps the list_item_shop_car_footer_new_layout layout in a typed holder that finds its
 * LinearLayout root and five TextView children once and keeps them in final fields. Callers either
 * inflate the layout, which passes the new root on to bind, or hand an already inflated root
 * straight to bind. bind resolves every child by ID before the constructor runs, so a finished
 * instance never holds a null view.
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

/**
 * Instances come only from bind, because the constructor is private, and every view reference is
 * fixed for the life of the object.
 */
public final class ListItemShopCarFooterNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPackagePrice;

  private ListItemShopCarFooterNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvMinus,
      @NonNull TextView tvName, @NonNull TextView tvTotalPackagePrice) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvTotalPackagePrice = tvTotalPackagePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopCarFooterNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopCarFooterNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here
    // and attachment happens below. This means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_shop_car_footer_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopCarFooterNewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is left by break at the first lookup that returns null, which skips the
    // return. For example, with tv_add present but tv_count absent, the second check breaks out,
    // tv_minus and the later views are never searched, and the error names tv_count.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_package_price;
      TextView tvTotalPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPackagePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ListItemShopCarFooterNewLayoutBinding((LinearLayout) rootView, tvAdd, tvCount,
          tvMinus, tvName, tvTotalPackagePrice);
    }
    // Reached only after a break, so id still holds the view that was not found and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
