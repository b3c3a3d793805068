/*
 * Binds the adapter_select_address_item layout, a LinearLayout root with two required TextViews,
 * address and sub_address. bind checks address, reuses the root as container, then checks
 * sub_address, and throws on the first view not found.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterSelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Refers to the root view itself, not a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subAddress;

  private AdapterSelectAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout container, @NonNull TextView subAddress) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.subAddress = subAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is a separate optional step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws before sub_address is ever looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sub_address;
      TextView subAddress = ViewBindings.findChildViewById(rootView, id);
      if (subAddress == null) {
        break missingId;
      }

      return new AdapterSelectAddressItemBinding((LinearLayout) rootView, address, container,
          subAddress);
    }
    // id holds the last identifier tried, so a missing sub_address yields a message ending in its
    // resource name, id/sub_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
