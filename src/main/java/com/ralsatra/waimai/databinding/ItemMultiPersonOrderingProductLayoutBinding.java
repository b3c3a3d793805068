/*
 * Binds item_multi_person_ordering_product_layout, a LinearLayout root with four TextViews:
 * productAmount, productName, productPrice and productSpecification. inflate passes the new view
 * to bind, which looks them up in that order and throws a NullPointerException naming the first id
 * not found. The fields drop the tv_product_ prefix of the ids, so productAmount comes from
 * tv_product_amount, and the same holds for the other three.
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

public final class ItemMultiPersonOrderingProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSpecification;

  private ItemMultiPersonOrderingProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productAmount, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productSpecification) {
    this.rootView = rootView;
    this.productAmount = productAmount;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSpecification = productSpecification;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPersonOrderingProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPersonOrderingProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but is not attached. It is added only
    // when attachToParent is true, and a null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_person_ordering_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPersonOrderingProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order. If both tv_product_amount and tv_product_name are
      // missing, only tv_product_amount is reported, because the first break ends the search.
      id = R.id.tv_product_amount;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_specification;
      TextView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      // All four TextViews were found by this point. The root is cast to LinearLayout, which fails
      // with a ClassCastException if the layout's root type changes.
      return new ItemMultiPersonOrderingProductLayoutBinding((LinearLayout) rootView, productAmount,
          productName, productPrice, productSpecification);
    }
    // id holds the last value assigned before the break, which is the id of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
