/*
 * Binds the custom_error_view_top layout as a plain view binding, without data-binding machinery.
 * It exposes a retry text view, an image, a tag3 text view and the root RelativeLayout. The
 * inflate overloads create the layout and delegate to bind, which checks each child by id and
 * throws a NullPointerException naming the first missing one.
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

/**
 * Looks up the same three child ids that CustomErrorViewBindingImpl maps. Here rootLayout and the
 * private rootView hold one and the same object.
 */
public final class CustomErrorViewTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tag3;

  private CustomErrorViewTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorRetryView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivEmpty, @NonNull TextView tag3) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.rootLayout = rootLayout;
    this.ivEmpty = ivEmpty;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. If attaching is
    // requested, it goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_error_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorViewTopBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If tag3 is missing after error_retry_view and ivEmpty were found, id holds R.id.tag3, and
    // the throw names it.
    missingId: {
      id = R.id.error_retry_view;
      TextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by a cast between the lookups. id is not updated for
      // it, since a cast cannot yield null. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      return new CustomErrorViewTopBinding((RelativeLayout) rootView, errorRetryView, rootLayout,
          ivEmpty, tag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
