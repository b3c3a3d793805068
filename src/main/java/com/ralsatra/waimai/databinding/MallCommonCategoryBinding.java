/*
 * View binding for a row of three tabs, each a LinearLayout holding one TextView. inflate always
 * inflates with attachToRoot false and then attaches by hand, so bind receives the layout's own
 * root. bind resolves the six child views by id and builds a binding with final fields, or throws
 * with the resource name of the first id it could not find. The root itself is not looked up; it
 * is cast to LinearLayout.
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

/**
 * View binding for mall_common_category: the category, sales and filter tabs of the mall search.
 */
public final class MallCommonCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvFilter;

  private MallCommonCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCategory, @NonNull TextView tvCategory, @NonNull LinearLayout llSales, @NonNull TextView tvSales, @NonNull LinearLayout llFilter, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
    this.llSales = llSales;
    this.tvSales = tvSales;
    this.llFilter = llFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning that root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.mall_common_category, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCommonCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it naming the first one missing.
    missingId: {
      id = R.id.llCategory;
      // Lookups run in id-name order, not field order; if both llSales and tvCategory are absent,
      // llSales is the one reported.
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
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

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new MallCommonCategoryBinding((LinearLayout) rootView, llCategory, tvCategory, llSales, tvSales, llFilter, tvFilter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
