/*
 * Gives typed, non-null access to seventeen child views of an inflated item whose top view is a
 * RelativeLayout: eleven TextViews, three SuperTextViews, a FrameLayout, a LinearLayout and an
 * image. Its views are those of the guige item binding plus count, tvAdd and tvMinus, with llTag
 * instead of llRoot. inflate builds the tree and hands it to bind. bind looks every child up by id
 * in a fixed order and throws, naming the first id not found.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class AdapterGoodsNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * count is found by R.id.count and is the first lookup, so a layout lacking it fails before any
   * other view is checked.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout flGuige;

  @NonNull
  public final ImageView img;

  /**
   * llTag is the only LinearLayout child here; unlike the guige item binding, there is no llRoot.
   */
  @NonNull
  public final LinearLayout llTag;

  /**
   * root and rootView are the same object, both assigned from the bind argument.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed as SuperTextView, so the view with this id must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvGuige;

  @NonNull
  public final SuperTextView tvGuigeNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final SuperTextView tvSoldOut;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private AdapterGoodsNormalItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull FrameLayout flGuige, @NonNull ImageView img, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout root, @NonNull TextView tvAdd, @NonNull SuperTextView tvGuige,
      @NonNull SuperTextView tvGuigeNum, @NonNull TextView tvLimit, @NonNull TextView tvMinus,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPraise,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMark, @NonNull TextView tvSold,
      @NonNull SuperTextView tvSoldOut, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.count = count;
    this.flGuige = flGuige;
    this.img = img;
    this.llTag = llTag;
    this.root = root;
    this.tvAdd = tvAdd;
    this.tvGuige = tvGuige;
    this.tvGuigeNum = tvGuigeNum;
    this.tvLimit = tvLimit;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPraise = tvPraise;
    this.tvPrice = tvPrice;
    this.tvPriceMark = tvPriceMark;
    this.tvSold = tvSold;
    this.tvSoldOut = tvSoldOut;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the item root is returned and bound.
    View root = inflater.inflate(R.layout.adapter_goods_normal_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsNormalItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Seventeen lookups run in order and stop at the first miss. For example, if count through
    // tv_limit are all present but tvMinus is absent, id equals R.id.tvMinus when the block exits,
    // the remaining eight views are never searched, and the exception message names tvMinus.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.fl_guige;
      FrameLayout flGuige = ViewBindings.findChildViewById(rootView, id);
      if (flGuige == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // root is taken from the bind argument rather than looked up, so it is never null-checked
      // and never appears in the error; the cast throws ClassCastException if the top view is not
      // a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // tvAdd and tvMinus use camelCase ids while their neighbours use snake_case; the R.id names
      // must match the layout spellings exactly.
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      SuperTextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_guige_num;
      SuperTextView tvGuigeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuigeNum == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceMark;
      TextView tvPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      SuperTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the RelativeLayout cast already passed
      // for root above.
      return new AdapterGoodsNormalItemBinding((RelativeLayout) rootView, count, flGuige, img,
          llTag, root, tvAdd, tvGuige, tvGuigeNum, tvLimit, tvMinus, tvName, tvOriginalPrice,
          tvPraise, tvPrice, tvPriceMark, tvSold, tvSoldOut, tvTip);
    }
    // getResourceName turns the failing integer id into its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
