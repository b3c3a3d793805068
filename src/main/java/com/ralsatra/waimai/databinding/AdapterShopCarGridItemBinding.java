/*
 * Holds direct references to the views of the adapter_shop_car_grid_item layout: a LinearLayout
 * root with one ImageView and one TextView beneath it. Callers either use an inflate overload,
 * which ends in bind, or call bind on a view they inflated themselves. bind checks that both
 * children exist and throws with the missing resource name otherwise. The fields are final, so a
 * holder can keep the binding and reach its views with no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterShopCarGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommPic;

  @NonNull
  public final TextView tvCommPices;

  private AdapterShopCarGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommPic, @NonNull TextView tvCommPices) {
    this.rootView = rootView;
    this.ivCommPic = ivCommPic;
    this.tvCommPices = tvCommPices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopCarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopCarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_shop_car_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopCarGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_comm_pic;
      ImageView ivCommPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommPic == null) {
        break missingId;
      }

      id = R.id.tv_comm_pices;
      TextView tvCommPices = ViewBindings.findChildViewById(rootView, id);
      if (tvCommPices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterShopCarGridItemBinding((LinearLayout) rootView, ivCommPic, tvCommPices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
