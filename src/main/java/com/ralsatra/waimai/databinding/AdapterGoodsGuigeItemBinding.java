/*
 * Gives typed, non-null access to fourteen child views of an inflated item whose top view is a
 * RelativeLayout: eight TextViews, three SuperTextViews, a FrameLayout, a LinearLayout and an
 * image. inflate builds the tree from the layout resource and hands it to bind. bind looks each
 * child up by id in a fixed order and stops at the first one not found, throwing with that id's
 * name. Once built, the binding only holds references; callers fill in and show the views
 * themselves.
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

public final class AdapterGoodsGuigeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGuige;

  @NonNull
  public final ImageView img;

  /**
   * llRoot is a child LinearLayout found by id, separate from root and rootView, which both hold
   * the top-level view.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * bind assigns root the same object as rootView, so root and getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * These three fields are typed as SuperTextView, so the layout must declare those ids with that
   * class, or the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvGuige;

  @NonNull
  public final SuperTextView tvGuigeNum;

  @NonNull
  public final TextView tvLimit;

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

  private AdapterGoodsGuigeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGuige, @NonNull ImageView img, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout root, @NonNull SuperTextView tvGuige,
      @NonNull SuperTextView tvGuigeNum, @NonNull TextView tvLimit, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPraise, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMark, @NonNull TextView tvSold, @NonNull SuperTextView tvSoldOut,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flGuige = flGuige;
    this.img = img;
    this.llRoot = llRoot;
    this.root = root;
    this.tvGuige = tvGuige;
    this.tvGuigeNum = tvGuigeNum;
    this.tvLimit = tvLimit;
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
  public static AdapterGoodsGuigeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsGuigeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; the item's own root comes back and goes to bind.
    View root = inflater.inflate(R.layout.adapter_goods_guige_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsGuigeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if fl_guige, img,
    // ll_root and the next five views are found but tv_praise is not, id still holds
    // R.id.tv_praise, the later views are never searched, and the message names tv_praise.
    missingId: {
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

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Taking root straight from rootView means it is never null-checked or named in the error.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // These ids mix camelCase (tvName, tvPrice, tvPriceMark) with snake_case; each must match
      // the layout's id spelling exactly.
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

      // This cast cannot fail here, because the same cast already succeeded for root above.
      return new AdapterGoodsGuigeItemBinding((RelativeLayout) rootView, flGuige, img, llRoot, root,
          tvGuige, tvGuigeNum, tvLimit, tvName, tvOriginalPrice, tvPraise, tvPrice, tvPriceMark,
          tvSold, tvSoldOut, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
