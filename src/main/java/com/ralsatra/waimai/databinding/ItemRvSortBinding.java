/*
 * Wraps one item_rv_sort row so callers reach its choice-state image and title text through typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, which resolves the
 * children once and fails fast if any is absent. The RelativeLayout root also serves as
 * contentLayout, so those two refer to the same view.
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

public final class ItemRvSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChooseState;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemRvSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChooseState,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChooseState = ivChooseState;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the XML for that parent type,
    // while false keeps it from attaching; addView then attaches only when asked, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.item_rv_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_choose_state;
      ImageView ivChooseState = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseState == null) {
        break missingId;
      }

      // No lookup is done here because the root plays this role; a root that is not a
      // RelativeLayout throws ClassCastException at this cast, before tv_title is even searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRvSortBinding((RelativeLayout) rootView, ivChooseState, contentLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
