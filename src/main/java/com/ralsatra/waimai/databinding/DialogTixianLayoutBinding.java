/*
 * Binds dialog_tixian_layout, whose root is a ConstraintLayout, exposing two EditText inputs, a
 * title text view and positive and negative text views. inflate creates the tree, optionally adds
 * it to a parent, then delegates to bind. bind resolves et_code, et_money, tv_negative,
 * tv_positive and tv_title_tixian in that order and constructs the holder only when all five are
 * found. Reading the inputs and reacting to the two text views is left to whoever holds the
 * binding.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogTixianLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitleTixian;

  private DialogTixianLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMoney, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitleTixian) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMoney = etMoney;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitleTixian = tvTitleTixian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTixianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of this
    // layout's root, and bind would then search and cast the wrong tree; attaching is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.dialog_tixian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTixianLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title_tixian;
      TextView tvTitleTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTixian == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's top element is that type; all five children
      // have already been checked for null by this point.
      return new DialogTixianLayoutBinding((ConstraintLayout) rootView, etCode, etMoney,
          tvNegative, tvPositive, tvTitleTixian);
    }
    // Reached only through a break, so id names the view that was not found, for example
    // R.id.et_money when et_code exists but et_money does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
