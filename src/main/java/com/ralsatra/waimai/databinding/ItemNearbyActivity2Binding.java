/*
 * Wraps the item_nearby_activity2 layout, whose FlowLayout root has no child views bound, so the
 * binding holds only that root. bind does no lookups: it rejects a null root and casts it, so a
 * root of any other type fails with a ClassCastException.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.FlowLayout;

public final class ItemNearbyActivity2Binding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  private ItemNearbyActivity2Binding(@NonNull FlowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new root comes back for bind. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_nearby_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyActivity2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so a null root is caught here and
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNearbyActivity2Binding((FlowLayout) rootView);
  }
}
