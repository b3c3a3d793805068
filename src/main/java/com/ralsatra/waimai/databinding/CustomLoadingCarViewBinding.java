/*
 * Wraps an inflated custom_loading_car_view layout so callers get its RelativeLayout root and
 * back_float image as typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which checks for the required child before building the
 * instance; bind can also be used on a tree inflated elsewhere.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class CustomLoadingCarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backFloat;

  @NonNull
  public final RelativeLayout container;

  /**
   * container is the same object as rootView, since bind passes the root for both.
   */
  private CustomLoadingCarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backFloat, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.backFloat = backFloat;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation, and attaching happens separately
   * afterwards. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CustomLoadingCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingCarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back_float;
      ImageView backFloat = ViewBindings.findChildViewById(rootView, id);
      if (backFloat == null) {
        break missingId;
      }

      // This cast runs only after back_float was found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      return new CustomLoadingCarViewBinding((RelativeLayout) rootView, backFloat, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
