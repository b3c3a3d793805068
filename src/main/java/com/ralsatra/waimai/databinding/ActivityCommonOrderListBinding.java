/*
 * Holds typed references to the common-order-list layout: a divider view, a FrameLayout content
 * container and an included header passed to ToolbarBinding.bind. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up the three children in order and throws with
 * the resource name of the first one that is absent.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityCommonOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Built by ToolbarBinding.bind from the view at R.id.v_head, so the header is reached through
   * this nested binding.
   */
  @NonNull
  public final ToolbarBinding headToolbar;

  /**
   * Private so that only bind, after all three lookups succeed, can create an instance.
   */
  private ActivityCommonOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull FrameLayout contentFrame,
      @NonNull ToolbarBinding headToolbar) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.contentFrame = contentFrame;
    this.headToolbar = headToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only provides layout params; attachment, if requested, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // If divider1 exists but fl_content does not, the break happens with id equal to fl_content,
    // and v_head is never searched.
    missingId: {
      id = R.id.divider1;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.v_head;
      View headToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headToolbar == null) {
        break missingId;
      }
      // Runs only after the header view was found, so ToolbarBinding.bind receives a non-null
      // view.
      ToolbarBinding binding_headToolbar = ToolbarBinding.bind(headToolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCommonOrderListBinding((ConstraintLayout) rootView, dividerView,
          contentFrame, binding_headToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
