/*
 * Binds item_loading_layout, a ConstraintLayout root with the ids iv_arrow_down, iv_location,
 * rl_address and tv_address: two ImageViews, a RelativeLayout and a TextView. Callers inflate the
 * layout, or bind an existing view, and then use the four public fields directly. bind resolves
 * the children in that order and throws a NullPointerException naming the first id it cannot find,
 * so the layout must keep all four ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ItemLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  private ItemLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivLocation,
      @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivLocation = ivLocation;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated root and not the parent. The
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids also appear in the location-failed binding. findChildViewById searches only
      // under this root, so the two layouts do not clash.
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree, so a view nested inside another group is
      // still found.
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root is cast to ConstraintLayout
      // here.
      return new ItemLoadingLayoutBinding((ConstraintLayout) rootView, ivArrowDown, ivLocation,
          rlAddress, tvAddress);
    }
    // For example, a layout lacking tv_address passes the first three checks, breaks with id set
    // to R.id.tv_address, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
