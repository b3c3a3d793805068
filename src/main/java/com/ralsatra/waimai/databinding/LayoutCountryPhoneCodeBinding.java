/*
 * Binds layout_country_phone_code, whose root is itself a RecyclerView, so the binding has no
 * child fields and getRoot returns that RecyclerView directly.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class LayoutCountryPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private LayoutCountryPhoneCodeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_country_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryPhoneCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a RecyclerView; any other root type throws
    // ClassCastException.
    return new LayoutCountryPhoneCodeBinding((RecyclerView) rootView);
  }
}
