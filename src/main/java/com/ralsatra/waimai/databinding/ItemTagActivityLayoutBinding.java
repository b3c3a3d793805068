/*
 * Binds item_tag_activity_layout, a layout made of one TextView, so the binding stores only that
 * root and exposes it through getRoot.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class ItemTagActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagActivityLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the TextView layout params suited to that
    // container; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.item_tag_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagActivityLayoutBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the TextView cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTagActivityLayoutBinding((TextView) rootView);
  }
}
