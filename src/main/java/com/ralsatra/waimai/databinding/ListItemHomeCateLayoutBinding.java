/*
 * Binds the list_item_home_cate_layout layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and keeps them together with
 * the root LinearLayout, so callers read ivCate and tvCateName directly instead of searching the
 * tree again.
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

public final class ListItemHomeCateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final TextView tvCateName;

  private ListItemHomeCateLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView ivCate,
      @NonNull TextView tvCateName) {
    this.root = root;
    this.ivCate = ivCate;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomeCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so that its layout params apply, while attaching
    // waits for the addView below; a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_home_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the last one tried, so the first missing view is the one
    // reported below; for example, if iv_cate is found but tv_cate_name is not, the message names
    // tv_cate_name.
    missingId: {
      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      return new ListItemHomeCateLayoutBinding((LinearLayout) rootView, ivCate, tvCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
