/*
 * Binds a small header row, a FrameLayout holding an ImageView and a TextView, to two final fields
 * for direct access. inflate creates the layout and passes its root to bind. bind resolves
 * iv_select and then tv_text, and throws naming whichever is missing first.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemSelectHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvText;

  private ListItemSelectHeaderLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView ivSelect,
      @NonNull TextView tvText) {
    this.root = root;
    this.ivSelect = ivSelect;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the FrameLayout instead of parent; the row is attached
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_select_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both views were found; the cast to FrameLayout throws ClassCastException if the root is
      // another type.
      return new ListItemSelectHeaderLayoutBinding((FrameLayout) rootView, ivSelect, tvText);
    }
    // If iv_select is missing, tv_text is never looked up and the message names iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
