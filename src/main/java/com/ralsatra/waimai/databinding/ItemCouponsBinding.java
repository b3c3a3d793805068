/*
 * Binds item_coupons, whose root is a single ImageView. That view is exposed both through getRoot
 * and as couponImage. The inflate overloads go through bind, which rejects a null root and casts
 * the root to ImageView.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class ItemCouponsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView couponImage;

  private ItemCouponsBinding(@NonNull ImageView rootView, @NonNull ImageView couponImage) {
    this.rootView = rootView;
    this.couponImage = couponImage;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that the returned root is the ImageView itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is passed twice because couponImage is the root view, not a child. So there is
    // no id lookup here and no missing-view case.
    return new ItemCouponsBinding((ImageView) rootView, (ImageView) rootView);
  }
}
