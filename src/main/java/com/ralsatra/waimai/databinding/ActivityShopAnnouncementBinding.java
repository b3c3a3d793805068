/*
 * Holds typed references to the views of the activity_shop_announcement layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up six required child views by ID and builds the binding only when all six are found. Otherwise
 * it throws with the name of the first missing ID.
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

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.waimai.R;

public final class ActivityShopAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout allYouhui;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar rbService;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final SuperTextView tvShopStatus;

  private ActivityShopAnnouncementBinding(@NonNull LinearLayout root, @NonNull LinearLayout allYouhui,
      @NonNull ImageView ivClose, @NonNull RatingBar rbService, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvShopName, @NonNull SuperTextView tvShopStatus) {
    this.root = root;
    this.allYouhui = allYouhui;
    this.ivClose = ivClose;
    this.rbService = rbService;
    this.tvAnnouncement = tvAnnouncement;
    this.tvShopName = tvShopName;
    this.tvShopStatus = tvShopStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the attach itself is done explicitly below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shop_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single throw. id keeps the last ID
    // tried, so the message names the first missing view in lookup order, even if later views are
    // also absent.
    missingId: {
      id = R.id.all_youhui;
      LinearLayout allYouhui = ViewBindings.findChildViewById(rootView, id);
      if (allYouhui == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_service;
      RatingBar rbService = ViewBindings.findChildViewById(rootView, id);
      if (rbService == null) {
        break missingId;
      }

      id = R.id.tv_announcment;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      SuperTextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      return new ActivityShopAnnouncementBinding((LinearLayout) rootView, allYouhui, ivClose,
          rbService, tvAnnouncement, tvShopName, tvShopStatus);
    }
    // Converts the integer ID into its resource name, so the exception names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
