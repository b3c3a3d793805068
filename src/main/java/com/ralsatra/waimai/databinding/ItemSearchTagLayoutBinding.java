/*
 * Binds item_search_tag_layout, whose whole content is a single TextView root, so there are no
 * child views to resolve; inflation feeds bind, and getRoot returns that TextView for the caller
 * to fill.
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

public final class ItemSearchTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchTagLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagLayoutBinding bind(@NonNull View rootView) {
    // Explicit guard reports the parameter name on null input; the cast below then requires the
    // layout root to be a TextView, otherwise ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchTagLayoutBinding((TextView) rootView);
  }
}
