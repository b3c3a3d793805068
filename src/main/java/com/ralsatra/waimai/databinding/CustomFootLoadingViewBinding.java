/*
 * Binds the custom_foot_loading_view layout: a progress image and a tip text view inside a
 * RelativeLayout root, which is also exposed as rootLayout. The inflate overloads create the
 * layout and pass the root to bind. bind looks up both children and throws a NullPointerException
 * naming whichever is missing first.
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

public final class CustomFootLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout rootLayout;

  private CustomFootLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView progress, @NonNull TextView tip, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.tip = tip;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFootLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFootLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root. When attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_foot_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFootLoadingViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // progress is searched first, so when both children are absent the message names progress.
    missingId: {
      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; rootLayout and getRoot then return the
      // same view.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CustomFootLoadingViewBinding((RelativeLayout) rootView, progress, tip, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
