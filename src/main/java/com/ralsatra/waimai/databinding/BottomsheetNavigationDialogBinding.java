/*
 * Wraps the bottomsheet_navigation_dialog layout, a RelativeLayout root holding one LinearLayout
 * and four TextViews that callers use directly through public final fields. Inflation passes
 * through bind, which requires all five children. It searches them one after another and stops at
 * the first absent id, reporting that id by resource name in a NullPointerException.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * A view binding class for the layout 'bottomsheet_navigation_dialog.xml' to make it easier to access
 * UI elements.
 */
public final class BottomsheetNavigationDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, so callers can use the whole
   * sheet without a cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvGoogle;

  private BottomsheetNavigationDialogBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llTop, @NonNull TextView tvBaidu, @NonNull TextView tvCancel,
      @NonNull TextView tvGaode, @NonNull TextView tvGoogle) {
    this.root = root;
    this.llTop = llTop;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
    this.tvGoogle = tvGoogle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomsheetNavigationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only derives layout params from parent.
    // Attachment, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.bottomsheet_navigation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNavigationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      // The tvCancel field is filled from the view with id tv_cancle, so the layout must keep that
      // exact id.
      id = R.id.tv_cancle;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      return new BottomsheetNavigationDialogBinding((RelativeLayout) rootView, llTop, tvBaidu,
          tvCancel, tvGaode, tvGoogle);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
