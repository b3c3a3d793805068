/*
 * Holds typed references to the list_item_cate_node_layout views: a ConstraintLayout root with a
 * category title and three sort-option texts. inflate builds the tree and bind resolves the four
 * texts in order. The constructor is private, so every instance comes from bind with all four
 * fields set to found views.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemCateNodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cateTitleText;

  @NonNull
  public final TextView priceSortText;

  @NonNull
  public final TextView saleSortText;

  @NonNull
  public final TextView youhuiSortText;

  private ListItemCateNodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cateTitleText, @NonNull TextView priceSortText,
      @NonNull TextView saleSortText, @NonNull TextView youhuiSortText) {
    this.rootView = rootView;
    this.cateTitleText = cateTitleText;
    this.priceSortText = priceSortText;
    this.saleSortText = saleSortText;
    this.youhuiSortText = youhuiSortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCateNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCateNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the root returned to bind as the inflated
    // view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cate_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCateNodeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The four lookups run in this fixed order, so the first absent id among tv_cate_title,
      // tv_price_sort, tv_sale_sort and tv_youhui_sort is the one reported.
      id = R.id.tv_cate_title;
      TextView cateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cateTitleText == null) {
        break missingId;
      }

      id = R.id.tv_price_sort;
      TextView priceSortText = ViewBindings.findChildViewById(rootView, id);
      if (priceSortText == null) {
        break missingId;
      }

      id = R.id.tv_sale_sort;
      TextView saleSortText = ViewBindings.findChildViewById(rootView, id);
      if (saleSortText == null) {
        break missingId;
      }

      id = R.id.tv_youhui_sort;
      TextView youhuiSortText = ViewBindings.findChildViewById(rootView, id);
      if (youhuiSortText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ListItemCateNodeLayoutBinding((ConstraintLayout) rootView, cateTitleText,
          priceSortText, saleSortText, youhuiSortText);
    }
    // id still holds the failed lookup. For example, if tv_sale_sort is absent, id is
    // R.id.tv_sale_sort and tv_youhui_sort is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
