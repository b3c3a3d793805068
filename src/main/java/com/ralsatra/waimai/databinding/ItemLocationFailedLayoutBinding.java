/*
 * Binds item_location_failed_layout, a ConstraintLayout root with nine required children: a nested
 * ConstraintLayout, three ImageViews, a RelativeLayout and four TextViews. inflate passes the new
 * view to bind, which resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first one missing. Several ids are shared with item_loading_layout, but each lookup
 * is scoped to this root.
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

public final class ItemLocationFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * This view is found under the id tag2, so search the layout for tag2 and not for the field
   * name.
   */
  @NonNull
  public final ImageView tag2Icon;

  /**
   * This view is found under the id tag3, which differs from the field name.
   */
  @NonNull
  public final TextView tag3Text;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvReload;

  private ItemLocationFailedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivLocation, @NonNull RelativeLayout rlAddress, @NonNull ImageView tag2Icon,
      @NonNull TextView tag3Text, @NonNull TextView tvAddress, @NonNull TextView tvLocate,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrowDown = ivArrowDown;
    this.ivLocation = ivLocation;
    this.rlAddress = rlAddress;
    this.tag2Icon = tag2Icon;
    this.tag3Text = tag3Text;
    this.tvAddress = tvAddress;
    this.tvLocate = tvLocate;
    this.tvReload = tvReload;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the ConstraintLayout root itself. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_location_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationFailedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on failure, id names the view that was not
      // found.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      // For example, if every view from cl_content through rl_address is present but tag2 is
      // absent, the block breaks here and the message names tag2.
      id = R.id.tag2;
      ImageView tag2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tag2Icon == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3Text = ViewBindings.findChildViewById(rootView, id);
      if (tag3Text == null) {
        break missingId;
      }

      // A view of the wrong class under an id, such as a non-TextView under tv_address, fails with
      // a ClassCastException on assignment and not with the missing-view message.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded. The constructor takes the views in the same
      // order they were found.
      return new ItemLocationFailedLayoutBinding((ConstraintLayout) rootView, clContent,
          ivArrowDown, ivLocation, rlAddress, tag2Icon, tag3Text, tvAddress, tvLocate, tvReload);
    }
    // Converts the id left by the failing step into its resource name and appends it to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
