/*
 * Binds the custom_no_network_view layout: a RelativeLayout root holding a retry image and a
 * message text. Inflating goes through bind, which looks up both children in a fixed order. It
 * either returns a binding holding all three views or throws, naming the first absent id.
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

public final class CustomNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView retryView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Looked up by no_network_view_tv; bind fails if it is absent.
   */
  @NonNull
  public final TextView messageView;

  private CustomNoNetworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView retryView, @NonNull RelativeLayout container,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.retryView = retryView;
    this.container = container;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoNetworkViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed; if both children are missing, only no_network_retry_view is named.
      id = R.id.no_network_retry_view;
      ImageView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.no_network_view_tv;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new CustomNoNetworkViewBinding((RelativeLayout) rootView, retryView, container,
          messageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
