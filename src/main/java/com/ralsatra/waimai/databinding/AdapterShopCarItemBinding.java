/*
 * Binds the adapter_shop_car_item layout, a LinearLayout root holding an ImageView, a nested
 * RecyclerView and two TextViews, to final fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks the four children up in a fixed order and either constructs
 * the binding or throws, naming the first child it could not find. bind does nothing to the
 * RecyclerView beyond finding it, so setting its adapter and layout manager is left to the caller.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterShopCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvShopCarItem;

  @NonNull
  public final TextView tvCommNum;

  @NonNull
  public final TextView tvShopName;

  private AdapterShopCarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvShopCarItem, @NonNull TextView tvCommNum,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvShopCarItem = rvShopCarItem;
    this.tvCommNum = tvCommNum;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopCarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // id is assigned before each lookup so that after a break it still holds the ID that failed.
    // The order of these steps decides which ID is reported when several are missing: if both
    // iv_delete and tv_shop_name are absent, only iv_delete is named.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_shop_car_item;
      RecyclerView rvShopCarItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarItem == null) {
        break missingId;
      }

      id = R.id.tv_comm_num;
      TextView tvCommNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new AdapterShopCarItemBinding((LinearLayout) rootView, ivDelete, rvShopCarItem,
          tvCommNum, tvShopName);
    }
    // getResourceName turns the integer ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
