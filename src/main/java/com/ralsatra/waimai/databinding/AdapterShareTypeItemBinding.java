/*
 * Binds the adapter_share_type_item layout, a LinearLayout root with a required ImageView iv_share
 * and TextView tv_share, and exposes that root a second time as container. Inflation ends in bind,
 * which fails with the resource name of the first view it cannot find.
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

public final class AdapterShareTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), obtained by casting the root rather than by searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShare;

  private AdapterShareTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout container, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.container = container;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_share_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_share is missing, the break comes before the root cast, so the message names
      // iv_share even when the root type is also wrong.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new AdapterShareTypeItemBinding((LinearLayout) rootView, ivShare, container, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
