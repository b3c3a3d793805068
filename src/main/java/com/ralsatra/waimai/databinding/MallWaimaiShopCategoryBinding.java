/*
 * Turns the mall_waimai_shop_category layout into an object holding typed references to its root
 * LinearLayout and eight child views. Both inflate overloads end in bind, which can also be called
 * on a view that was inflated elsewhere. bind resolves every child by id before the private
 * constructor runs, so no field of a constructed instance is null. When a child is absent, bind
 * throws instead of returning a partial object. The instance keeps no other state.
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

public final class MallWaimaiShopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  private MallWaimaiShopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull ImageView ivSort, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSort, @NonNull TextView tvCategory,
      @NonNull TextView tvFilter, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivSort = ivSort;
    this.llCategory = llCategory;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.tvCategory = tvCategory;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallWaimaiShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallWaimaiShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout root, not the parent, so bind gets the view it
    // expects; attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.mall_waimai_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallWaimaiShopCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed and id still holds that lookup's id; when
    // every lookup succeeds, the return inside the block skips the code after it.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new MallWaimaiShopCategoryBinding((LinearLayout) rootView, ivCategory, ivSort,
          llCategory, llFilter, llSort, tvCategory, tvFilter, tvSort);
    }
    // Example: if ivCategory is found but ivSort is not, id is R.id.ivSort here, and the message
    // ends in the resource name in package:type/entry form, such as <package>:id/ivSort; when
    // several views are missing, the order of lookups decides which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
