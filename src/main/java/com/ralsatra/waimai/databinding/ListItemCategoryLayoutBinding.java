/*
 * Binds the list_item_category_layout tree, a ConstraintLayout root with a count text and a name
 * text, to a typed object. inflate creates the tree and hands it to bind. bind looks up both texts
 * and throws if either is absent, so a returned binding always has both.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  private ListItemCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root keeps no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_count;
      // tv_count is looked up before tv_name, so if both are absent only tv_count appears in the
      // exception.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ListItemCategoryLayoutBinding((ConstraintLayout) rootView, countText, nameText);
    }
    // This line runs only after a break, when id is R.id.tv_count or R.id.tv_name. getResourceName
    // turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
