/*
 * Wraps the list_item_shop_car_new_layout layout in a typed holder whose FrameLayout root, one
 * ImageView and seven TextViews are found once and kept in final fields. inflate creates the view
 * tree and passes its root to bind, while bind can also take a root that was inflated elsewhere.
 * bind looks up the children in a fixed order and stops at the first one that is missing, so a
 * built instance always has every view set.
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

public final class ListItemShopCarNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the img ID, so the field name and the layout ID differ here.
   */
  @NonNull
  public final ImageView image;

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

  /**
   * Filled from the tv_speciafication ID. A rename in the layout must be matched at the lookup in
   * bind, or binding fails at runtime.
   */
  @NonNull
  public final TextView tvSpecification;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ListItemShopCarNewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvMinus,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.image = image;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopCarNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopCarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the root take layout parameters from parent without
    // being added twice. The manual addView below is the only attachment, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_shop_car_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopCarNewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from img through tv_speciafication. If several views are missing, only the first
    // in this order is reported; for example, with both tv_old_price and tv_name absent, the error
    // names tv_name.
    missingId: {
      id = R.id.img;
      // findChildViewById returns a generic type inferred from the variable, so a view of another
      // class under this ID throws ClassCastException at the assignment instead of returning null.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_speciafication;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all eight
      // lookups succeed.
      return new ListItemShopCarNewLayoutBinding((FrameLayout) rootView, image, tvAdd, tvCount,
          tvMinus, tvName, tvOldPrice, tvProductPrice, tvSpecification);
    }
    // id keeps the value from the failed lookup, and getResourceName turns it into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
