/*
 * Binds the adapter_selected_goods_item layout, whose root is a FrameLayout, to an image and six
 * text views, among them tv_minus, tv_count and tv_add. bind searches for each child in a fixed
 * order and builds the binding only when all seven are found; otherwise it throws naming the first
 * absent one. Both inflate overloads route through bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterSelectedGoodsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductPrice;

  private AdapterSelectedGoodsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvMinus,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the return value is the item itself; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_selected_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the single error path below report the specific
    // view that was missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the field type; a layout with another top
      // element fails here.
      return new AdapterSelectedGoodsItemBinding((FrameLayout) rootView, img, tvAdd, tvCount,
          tvMinus, tvName, tvOldPrice, tvProductPrice);
    }
    // Example: if img and tv_name are both missing, the first lookup already breaks out, so only
    // img is reported, as a name ending in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
