/*
 * Binds the list_item_market_product_layout layout to typed fields for one product row rooted at a
 * ConstraintLayout. inflate builds the tree and hands the root to bind, which resolves fifteen
 * children in a fixed order: the product image, a LinearLayout, twelve TextViews and one
 * SuperTextView. A single missing id aborts binding with a NullPointerException naming it, so a
 * returned binding always has every field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class ListItemMarketProductLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the view passed to bind, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final LinearLayout llNormalProduct;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvProductMark;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOldPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSpecCount;

  /**
   * Declared as SuperTextView, so the layout element with id tv_specification must be of that
   * class or bind fails on the assignment with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvSpecification;

  @NonNull
  public final TextView tvStarNum;

  /**
   * The constructor is private, so instances come only from bind, and its argument order must
   * match the order in which bind passes the fifteen found views.
   */
  private ListItemMarketProductLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivProductPhoto, @NonNull LinearLayout llNormalProduct,
      @NonNull TextView tvActivityTag, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvMinus, @NonNull TextView tvProductMark, @NonNull TextView tvProductName,
      @NonNull TextView tvProductOldPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSoldOut, @NonNull TextView tvSpecCount,
      @NonNull SuperTextView tvSpecification, @NonNull TextView tvStarNum) {
    this.root = root;
    this.ivProductPhoto = ivProductPhoto;
    this.llNormalProduct = llNormalProduct;
    this.tvActivityTag = tvActivityTag;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvProductMark = tvProductMark;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSoldOut = tvSoldOut;
    this.tvSpecCount = tvSpecCount;
    this.tvSpecification = tvSpecification;
    this.tvStarNum = tvStarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemMarketProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching; the root then has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; the actual add happens in the branch
    // below, which calls addView on parent and so needs it non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_market_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in declaration order and id is rewritten before each search, so a
    // break leaves id at the first absent child. For example, if tv_sale_num is missing,
    // tv_sold_out and the later ids are never searched and the message names tv_sale_num.
    missingId: {
      id = R.id.iv_product_photo;
      ImageView ivProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.ll_normal_product;
      LinearLayout llNormalProduct = ViewBindings.findChildViewById(rootView, id);
      if (llNormalProduct == null) {
        break missingId;
      }

      id = R.id.tv_activity_tag;
      TextView tvActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTag == null) {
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

      id = R.id.tv_product_mark;
      TextView tvProductMark = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMark == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_old_price;
      TextView tvProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_spec_count;
      TextView tvSpecCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecCount == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      SuperTextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is given a child instead of the
      // layout's root.
      return new ListItemMarketProductLayoutBinding((ConstraintLayout) rootView, ivProductPhoto,
          llNormalProduct, tvActivityTag, tvAdd, tvCount, tvMinus, tvProductMark, tvProductName,
          tvProductOldPrice, tvProductPrice, tvSaleNum, tvSoldOut, tvSpecCount, tvSpecification,
          tvStarNum);
    }
    // getResourceName maps the numeric id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
