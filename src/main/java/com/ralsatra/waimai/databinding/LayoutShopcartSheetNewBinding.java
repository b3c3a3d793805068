/*
 * Binds the layout_shopcart_sheet_new view tree, a LinearLayout root, to seven child fields
 * including a RecyclerView and a plain View. Both inflate overloads finish in bind, which looks up
 * the children by id in declaration order and calls the private constructor only when all seven
 * are present. Several field names differ from their XML ids, so the id each field comes from is
 * fixed in bind rather than following the field name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutShopcartSheetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView clear;

  /**
   * Filled from the view with id fl_mutil_person_ordering.
   */
  @NonNull
  public final FrameLayout flMutilPersonOrdering;

  @NonNull
  public final ImageView ivCoucou;

  @NonNull
  public final RecyclerView selectRecyclerView;

  /**
   * Filled from the view with id tv_pageprice.
   */
  @NonNull
  public final TextView tvPagePrice;

  @NonNull
  public final View vLine;

  /**
   * Private; bind passes the root cast to LinearLayout plus the seven found children.
   */
  private LayoutShopcartSheetNewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView clear, @NonNull FrameLayout flMutilPersonOrdering,
      @NonNull ImageView ivCoucou, @NonNull RecyclerView selectRecyclerView,
      @NonNull TextView tvPagePrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.amount = amount;
    this.clear = clear;
    this.flMutilPersonOrdering = flMutilPersonOrdering;
    this.ivCoucou = ivCoucou;
    this.selectRecyclerView = selectRecyclerView;
    this.tvPagePrice = tvPagePrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopcartSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopcartSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_shopcart_sheet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopcartSheetNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the first missing view.
    int id;
    missingId: {
      // Order is amount, clear, fl_mutil_person_ordering, iv_coucou, selectRecyclerView,
      // tv_pageprice, v_line; if iv_coucou is absent, three lookups succeed and id stays at
      // R.id.iv_coucou for the message.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fl_mutil_person_ordering;
      FrameLayout flMutilPersonOrdering = ViewBindings.findChildViewById(rootView, id);
      if (flMutilPersonOrdering == null) {
        break missingId;
      }

      id = R.id.iv_coucou;
      ImageView ivCoucou = ViewBindings.findChildViewById(rootView, id);
      if (ivCoucou == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pageprice;
      TextView tvPagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPagePrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException is thrown if rootView is not a LinearLayout.
      return new LayoutShopcartSheetNewBinding((LinearLayout) rootView, amount, clear,
          flMutilPersonOrdering, ivCoucou, selectRecyclerView, tvPagePrice, vLine);
    }
    // Reached only via break; getResourceName yields the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
