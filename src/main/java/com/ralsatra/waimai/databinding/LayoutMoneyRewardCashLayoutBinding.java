/*
 * Wraps the view tree inflated from layout_money_reward_cash_layout, whose root is a
 * RelativeLayout, and keeps direct references to ten of its child views. Both inflate overloads
 * funnel into bind, which looks up every child by id and only then calls the private constructor.
 * A binding therefore exists only when all ten children were found, so callers can use the public
 * fields without null checks.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class LayoutMoneyRewardCashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final TextView tvAllCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvMoneyMarkCash;

  @NonNull
  public final View vLine;

  /**
   * Private so that every instance comes from bind after all lookups have succeeded.
   */
  private LayoutMoneyRewardCashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etMoney, @NonNull ImageView ivClose, @NonNull ImageView ivMoney,
      @NonNull LinearLayout llCash, @NonNull TextView tvAllCash, @NonNull TextView tvCash,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMark, @NonNull TextView tvMoneyMarkCash,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.llCash = llCash;
    this.tvAllCash = tvAllCash;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyMarkCash = tvMoneyMarkCash;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyRewardCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyRewardCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_money_reward_cash_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyRewardCashLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the first missing view.
    int id;
    missingId: {
      // Lookups run in field order from etMoney to vLine; if, say, ivMoney is absent, etMoney and
      // ivClose are found, id is left at R.id.ivMoney, and the exception below names ivMoney.
      id = R.id.etMoney;
      ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.tvAllCash;
      TextView tvAllCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCash == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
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

      id = R.id.tvMoneyMarkCash;
      TextView tvMoneyMarkCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMarkCash == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if all ten
      // ids were found under it.
      return new LayoutMoneyRewardCashLayoutBinding((RelativeLayout) rootView, etMoney, ivClose,
          ivMoney, llCash, tvAllCash, tvCash, tvMoney, tvMoneyMark, tvMoneyMarkCash, vLine);
    }
    // Reached only by a break; getResourceName turns the int id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
