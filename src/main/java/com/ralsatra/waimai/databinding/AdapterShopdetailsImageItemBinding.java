/*
 * Binds the adapter_shopdetails_image_item layout, a CardView root holding one ImageView, to final
 * fields. The inflate overloads hand the inflated root to bind, which checks for iv_shop_logo and
 * throws, naming it, if it is absent. The public cardView field is the root itself rather than a
 * child.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterShopdetailsImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivShopLogo;

  private AdapterShopdetailsImageItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView ivShopLogo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivShopLogo = ivShopLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopdetailsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopdetailsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shopdetails_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopdetailsImageItemBinding bind(@NonNull View rootView) {
    // The root is taken by cast because findChildViewById searches only beneath the root; a root
    // that is not a CardView throws ClassCastException here.
    CardView cardView = (CardView) rootView;

    int id = R.id.iv_shop_logo;
    ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivShopLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cardView end up as the same CardView.
    return new AdapterShopdetailsImageItemBinding((CardView) rootView, cardView, ivShopLogo);
  }
}
