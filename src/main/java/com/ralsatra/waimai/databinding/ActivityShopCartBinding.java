/*
 * Binding for the activity_shop_cart layout that exposes only its root view and has no child view
 * fields. inflate builds the layout, and bind wraps whatever view it receives.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityShopCartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs. Because there are no child lookups,
    // any non-null view is accepted, whatever its type or contents.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShopCartBinding(rootView);
  }
}
