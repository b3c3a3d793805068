/*
 * Binds the item_network_failed_layout layout, whose LinearLayout root holds one image view and
 * two text views. Both inflate overloads end in bind. bind checks tag2, tag3 and
 * tv_refresh_network in that order and throws naming the first one absent, so a returned binding
 * has all three references non-null.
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

public final class ItemNetworkFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final TextView tag3;

  /**
   * No listener is set on this view here, so any click handling must be attached by the code that
   * holds the binding.
   */
  @NonNull
  public final TextView tvRefreshNetwork;

  private ItemNetworkFailedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tag2,
      @NonNull TextView tag3, @NonNull TextView tvRefreshNetwork) {
    this.rootView = rootView;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvRefreshNetwork = tvRefreshNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is what bind receives. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_network_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkFailedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if tag3 is missing, tag2 has already been found and id holds R.id.tag3. The
    // exception then names tag3, and tv_refresh_network is never looked up.
    missingId: {
      id = R.id.tag2;
      ImageView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tv_refresh_network;
      TextView tvRefreshNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNetwork == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new ItemNetworkFailedLayoutBinding((LinearLayout) rootView, tag2, tag3,
          tvRefreshNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
