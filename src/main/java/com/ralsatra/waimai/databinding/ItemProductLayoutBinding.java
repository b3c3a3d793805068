/*
 * Binds R.layout.item_product_layout: one ImageView and five TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds the six children in a fixed order and
 * constructs the binding only when every one exists. Field names and resource ids do not always
 * match word for word: the field ivProductPhoto is filled from R.id.iv_product_phonto, so renaming
 * either side must keep this lookup in step.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ItemProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final TextView tvAttar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this. Five of the six arguments are TextViews, so their order must match the
   * parameter list exactly, or views would land in the wrong fields without a compile error.
   */
  private ItemProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductPhoto, @NonNull TextView tvAttar, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivProductPhoto = ivProductPhoto;
    this.tvAttar = tvAttar;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so it is the one reported when several children are missing.
      id = R.id.iv_product_phonto;
      ImageView ivProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.tv_attar;
      TextView tvAttar = ViewBindings.findChildViewById(rootView, id);
      if (tvAttar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed.
      return new ItemProductLayoutBinding((ConstraintLayout) rootView, ivProductPhoto, tvAttar,
          tvCount, tvName, tvOriginalPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
