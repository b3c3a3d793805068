/*
 * Holds the ten child views of a card-rooted list row as final fields, including two SuperTextView
 * fields from an outside library. inflate builds the row from its layout and passes the view to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks up the ids
 * one by one in a fixed order and throws as soon as one is absent, naming that id, so a returned
 * binding always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class ListItemRecommendNormalLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card without a cast; bind casts the given root to
   * CardView and throws ClassCastException if the layout's root is some other type.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llCountAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * SuperTextView comes from the com.coorchice library rather than the platform; findChildViewById
   * is generic, so the lookup assigns to this type directly and throws ClassCastException if the
   * view with that id is a different class.
   */
  @NonNull
  public final SuperTextView tvSoldOut;

  @NonNull
  public final TextView tvSpecCount;

  @NonNull
  public final SuperTextView tvSpecification;

  private ListItemRecommendNormalLayoutBinding(@NonNull CardView root,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llCountAdd, @NonNull TextView tvAdd,
      @NonNull TextView tvCount, @NonNull TextView tvMinus, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull SuperTextView tvSoldOut, @NonNull TextView tvSpecCount,
      @NonNull SuperTextView tvSpecification) {
    this.root = root;
    this.ivPicture = ivPicture;
    this.llCountAdd = llCountAdd;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvSpecCount = tvSpecCount;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ListItemRecommendNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning parent; the explicit addView
    // below attaches only when asked, so bind always receives the card itself.
    View root = inflater.inflate(R.layout.list_item_recommend_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendNormalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor arguments, and when two views are missing
    // only the earlier one in this order is reported.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_count_add;
      LinearLayout llCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCountAdd == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      SuperTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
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

      return new ListItemRecommendNormalLayoutBinding((CardView) rootView, ivPicture, llCountAdd,
          tvAdd, tvCount, tvMinus, tvName, tvPrice, tvSoldOut, tvSpecCount, tvSpecification);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; for example, a
    // missing tv_price gives a name ending in "id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
