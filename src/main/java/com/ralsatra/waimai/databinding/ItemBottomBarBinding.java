/*
 * Binds the item_bottom_bar layout, which has a RelativeLayout root with an ImageView, a TextView
 * and a plain View, all required. inflate builds the tree, and bind finds the three children in
 * order and builds the immutable binding, or throws a NullPointerException naming the first one
 * absent.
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

public final class ItemBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vRead;

  private ItemBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel, @NonNull View vRead) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only on request. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_read;
      // vRead is typed as a plain View, so any view class carrying this ID passes, and only its
      // absence fails.
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      return new ItemBottomBarBinding((RelativeLayout) rootView, ivIcon, tvLabel, vRead);
    }
    // If iv_icon is present but tv_label is absent, id stays at tv_label, v_read is never checked,
    // and the message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
