/*
 * Binds the list_item_load_fail_layout layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the tag1 image, the tag2 text and the tv_reload text by id
 * and keeps them with the root ConstraintLayout.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemLoadFailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the id tag1 rather than from an id matching the field name, so a change to that id
   * in the layout must also be made in bind.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvReload;

  private ListItemLoadFailLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvReload) {
    this.root = root;
    this.ivTag1 = ivTag1;
    this.tvTag2 = tvTag2;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_load_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadFailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the missing child's id; for example,
    // with tag1 and tag2 present but tv_reload absent, the message names tv_reload.
    missingId: {
      id = R.id.tag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new ListItemLoadFailLayoutBinding((ConstraintLayout) rootView, ivTag1, tvTag2,
          tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
