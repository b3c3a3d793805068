/*
 * Gives typed access to the adapter_search_goods_item layout: an image, four text views and the
 * LinearLayout root, which is exposed twice, as getRoot() and as container. bind resolves the
 * children in order and throws with the name of the first missing one. container needs no lookup
 * because it is the root cast to LinearLayout.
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

public final class AdapterSearchGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through container, such as click listeners or
   * padding, affect the whole item.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsPices;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShopName;

  private AdapterSearchGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull LinearLayout container, @NonNull TextView tvGoodsPices,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvSales, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.container = container;
    this.tvGoodsPices = tvGoodsPices;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSales = tvSales;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as the item view; parent is required only when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_search_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so the error path below can report the view that broke the chain.
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused as container, so a non-LinearLayout
      // root fails with ClassCastException before tv_goods_pices is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_goods_pices;
      TextView tvGoodsPices = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPices == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new AdapterSearchGoodsItemBinding((LinearLayout) rootView, ivGoodsPic, container,
          tvGoodsPices, tvGoodsTitle, tvSales, tvShopName);
    }
    // getResourceName turns the numeric id into a readable name, so a missing tv_sales is reported
    // by a name ending in id/tv_sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
