/*
 * View binding for a pick-up code dialog: title, type, count, time and code texts, a QR ImageView,
 * a plain View used as a mask and a used-state icon. inflate inflates detached, attaches to parent
 * only when asked and then calls bind. bind resolves eight children by id in id-name order and
 * builds the binding, or throws naming the first id that is absent. Fields are final and set once
 * in the private constructor.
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

/**
 * View binding for mall_dialog_pick_code_layout: the pick-up code, its QR image and the used mark.
 */
public final class MallDialogPickCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed as plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View vUsedMask;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final TextView tvCode;

  private MallDialogPickCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvCount, @NonNull TextView tvTime, @NonNull ImageView ivQrCode, @NonNull View vUsedMask, @NonNull ImageView ivUsed, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.ivQrCode = ivQrCode;
    this.vUsedMask = vUsedMask;
    this.ivUsed = ivUsed;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogPickCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogPickCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.mall_dialog_pick_code_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogPickCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it naming the first one missing.
    missingId: {
      id = R.id.ivQrCode;
      // The order of these checks decides which id the exception names; with ivUsed and tvCode
      // both absent, ivUsed is reported because it is looked up first.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivUsed;
      ImageView ivUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vUsedMask;
      // findChildViewById is generic, so assigning its result to a View needs no cast.
      View vUsedMask = ViewBindings.findChildViewById(rootView, id);
      if (vUsedMask == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException, and only after all eight lookups have succeeded.
      return new MallDialogPickCodeLayoutBinding((LinearLayout) rootView, tvTitle, tvType, tvCount, tvTime, ivQrCode, vUsedMask, ivUsed, tvCode);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
