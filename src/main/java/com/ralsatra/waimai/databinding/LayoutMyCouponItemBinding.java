/*
 * Binds the layout_my_coupon_item view tree, whose root is a CardView from the androidx cardview
 * library, to five TextView fields. Inflation by either inflate overload and binding of an
 * existing root both go through bind, which looks up each TextView by id and builds the binding
 * only if none is missing; otherwise it throws with the missing id's resource name.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutMyCouponItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, after all five lookups have returned non-null views.
   */
  private LayoutMyCouponItemBinding(@NonNull CardView rootView, @NonNull TextView tvCondition,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMark, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent;
    // attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCouponItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the first missing view.
    int id;
    missingId: {
      // Lookups go tvCondition, tvMoney, tvMoneyMark, tvTime, tvTitle; if tvTime alone is absent,
      // three lookups succeed before the break with id equal to R.id.tvTime.
      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyMark;
      TextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a CardView.
      return new LayoutMyCouponItemBinding((CardView) rootView, tvCondition, tvMoney, tvMoneyMark,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
