/*
 * Binds the activity_user_msg layout, a LinearLayout root holding an LRecyclerView under
 * content_view and a MultipleStatusView under statusview. inflate builds the tree and passes it to
 * bind, which finds both children and stores them with the root in final fields. If either child
 * is missing, bind throws, so a built binding always has both fields set.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class ActivityUserMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView contentView;

  @NonNull
  public final MultipleStatusView statusview;

  private ActivityUserMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView contentView, @NonNull MultipleStatusView statusview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.statusview = statusview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run content_view then statusview; the id left in id at a break is the one reported,
    // so if both are missing only content_view is named.
    missingId: {
      id = R.id.content_view;
      LRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.statusview;
      MultipleStatusView statusview = ViewBindings.findChildViewById(rootView, id);
      if (statusview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, the type getRoot returns.
      return new ActivityUserMsgBinding((LinearLayout) rootView, contentView, statusview);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
