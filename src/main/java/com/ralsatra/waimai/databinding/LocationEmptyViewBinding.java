/*
 * Wraps the location_empty_view layout, whose root is a ConstraintLayout, in a holder with no
 * child lookups. bind casts the root once and stores it in both rootView and layout, so getRoot()
 * and layout are always the same object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class LocationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  private LocationEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; if attachToParent is true the root is added by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.location_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationEmptyViewBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, nothing here can be missing, so the only checks are this
    // null guard and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself makes layout the same view as rootView. A root of any other type
    // throws ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new LocationEmptyViewBinding((ConstraintLayout) rootView, layout);
  }
}
