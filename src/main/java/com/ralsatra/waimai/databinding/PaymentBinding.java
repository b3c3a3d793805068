/*
 * Wraps the payment layout so callers reach its close icon, pay row, bottom list, title and price
 * as typed fields instead of repeated view lookups. Either inflate overload builds the view tree
 * and hands it to bind, which finds each child by id and only then builds the holder; callers can
 * also call bind on a tree they inflated themselves. Once built, the holder's fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout goPayLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView price;

  private PaymentBinding(@NonNull LinearLayout root, @NonNull ImageView closeIcon,
      @NonNull LinearLayout goPayLayout, @NonNull RecyclerView bottomList,
      @NonNull TextView bottomTitle, @NonNull TextView price) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.goPayLayout = goPayLayout;
    this.bottomList = bottomList;
    this.bottomTitle = bottomTitle;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while forcing false lets the inflater build layout params for parent without
    // attaching. Attaching is then done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_goPay;
      LinearLayout goPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (goPayLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.tv_bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new holder is
      // non-null.
      return new PaymentBinding((LinearLayout) rootView, closeIcon, goPayLayout, bottomList,
          bottomTitle, price);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // names the absent view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
