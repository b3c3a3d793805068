/*
 * Holds typed references to the views of one bottom-sheet list row inflated from
 * R.layout.adapter_bottomsheet_item. Control runs from inflate to bind to the private constructor,
 * and bind may also be called alone on an existing view. The LinearLayout root is exposed twice,
 * once through getRoot and once as llContianer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView des;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivRightBtn;

  /**
   * Alias for the root view, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llContianer;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvTitle;

  private AdapterBottomsheetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView des,
      @NonNull ImageView ivLeftBtn, @NonNull ImageView ivPayIcon, @NonNull ImageView ivRightBtn,
      @NonNull LinearLayout llContianer, @NonNull TextView tvNot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.des = des;
    this.ivLeftBtn = ivLeftBtn;
    this.ivPayIcon = ivPayIcon;
    this.ivRightBtn = ivRightBtn;
    this.llContianer = llContianer;
    this.tvNot = tvNot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's LayoutParams without adding it.
    // The add happens below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomsheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: des, iv_left_btn, iv_pay_icon, iv_right_btn, tv_not, tv_title.
    // The first null breaks out with id still set to that ID. For example, a layout missing tv_not
    // reports tv_not and never checks tv_title.
    missingId: {
      id = R.id.des;
      ImageView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.iv_left_btn;
      ImageView ivLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBtn == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llContianer = (LinearLayout) rootView;

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterBottomsheetItemBinding((LinearLayout) rootView, des, ivLeftBtn, ivPayIcon,
          ivRightBtn, llContianer, tvNot, tvTitle);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
