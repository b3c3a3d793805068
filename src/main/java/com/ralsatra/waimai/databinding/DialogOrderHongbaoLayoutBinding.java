/*
 * Binds the dialog_order_hongbao_layout layout: two ImageViews and two TextViews found by id, plus
 * the RelativeLayout root. inflate creates the view tree and hands it to bind. bind checks each id
 * in order and constructs the object only after all four views are found. The hongbaoContainer
 * field is the root itself rather than a looked-up child, so it and getRoot return the same view.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogOrderHongbaoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView hongbaoImage;

  @NonNull
  public final RelativeLayout hongbaoContainer;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView hongbaoNumText;

  private DialogOrderHongbaoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView hongbaoImage,
      @NonNull RelativeLayout hongbaoContainer, @NonNull TextView submitText,
      @NonNull TextView hongbaoNumText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.hongbaoImage = hongbaoImage;
    this.hongbaoContainer = hongbaoContainer;
    this.submitText = submitText;
    this.hongbaoNumText = hongbaoNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderHongbaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderHongbaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; when attachToParent is true the root is added to
    // parent on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_order_hongbao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderHongbaoLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_hongbao;
      ImageView hongbaoImage = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoImage == null) {
        break missingId;
      }

      // The root is taken directly because the child lookups skip the view they start from, so it
      // cannot be found by id. The cast throws ClassCastException if the layout's top view is not
      // a RelativeLayout.
      RelativeLayout hongbaoContainer = (RelativeLayout) rootView;

      id = R.id.tv_hongbao_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_hongbaonum;
      TextView hongbaoNumText = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoNumText == null) {
        break missingId;
      }

      return new DialogOrderHongbaoLayoutBinding((RelativeLayout) rootView, closeImage, hongbaoImage,
          hongbaoContainer, submitText, hongbaoNumText);
    }
    // getResourceName turns the saved id into a package:type/entry string, for example one ending
    // in id/tv_hongbaonum when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
