/*
 * Wraps the city_list_header layout, whose root is itself a single TextView, so there are no
 * children to look up and the root is the only view exposed.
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

/**
 * A view binding class for the layout 'city_list_header.xml' to make it easier to access
 * UI elements.
 */
public final class CityListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private CityListHeaderBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CityListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null rootView fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView, or it throws ClassCastException.
    return new CityListHeaderBinding((TextView) rootView);
  }
}
