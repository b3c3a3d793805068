/*
 * Binds the list_item_mall_order_layout layout to typed fields for one order row rooted at a
 * CardView. inflate builds the tree and hands the root to bind, which resolves fifteen children in
 * a fixed order: two ConstraintLayout groups, a Guideline, the goods image, a CircleImage, a
 * LinearLayout container, eight text views and a plain View. If any lookup misses, no binding is
 * made and a NullPointerException names that id. The fields are final and public, so views are
 * read straight from the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.mall.widget.CircleImage;
import com.ralsatra.waimai.R;

public final class ListItemMallOrderLayoutBinding implements ViewBinding {
  /**
   * The CardView the layout inflates as its root; getRoot returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * The Guideline is looked up like any other child, so the layout must give it the id guideline
   * or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final CircleImage ivShopLogo;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTag;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the id v_shop_tag.
   */
  @NonNull
  public final View vShopTag;

  private ListItemMallOrderLayoutBinding(@NonNull CardView root,
      @NonNull ConstraintLayout clShopInfo, @NonNull ConstraintLayout clTag,
      @NonNull Guideline guideline, @NonNull ImageView ivGoodsPic,
      @NonNull CircleImage ivShopLogo, @NonNull LinearLayout llBottomContainer,
      @NonNull TextView tvGoodsCategory, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTag,
      @NonNull TextView tvShopName, @NonNull View vShopTag) {
    this.root = root;
    this.clShopInfo = clShopInfo;
    this.clTag = clTag;
    this.guideline = guideline;
    this.ivGoodsPic = ivGoodsPic;
    this.ivShopLogo = ivShopLogo;
    this.llBottomContainer = llBottomContainer;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTag = tvPayTag;
    this.tvShopName = tvShopName;
    this.vShopTag = vShopTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemMallOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMallOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent, while the add itself is left to the branch below; addView on a null parent would
    // throw, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.list_item_mall_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMallOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor. id is
    // overwritten before every search, so after a break it holds the first id not found; for
    // example, with clShopInfo and cl_tag present but no guideline, id is R.id.guideline.
    missingId: {
      id = R.id.clShopInfo;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      // The found view is assigned to a CircleImage, so the layout element with iv_shop_logo must
      // be of that type or the assignment fails with ClassCastException.
      CircleImage ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_goods_category;
      TextView tvGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_tag;
      TextView tvPayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTag == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v_shop_tag;
      View vShopTag = ViewBindings.findChildViewById(rootView, id);
      if (vShopTag == null) {
        break missingId;
      }

      // All fifteen children exist at this point; casting rootView to CardView throws
      // ClassCastException if the given root is of another type.
      return new ListItemMallOrderLayoutBinding((CardView) rootView, clShopInfo, clTag, guideline,
          ivGoodsPic, ivShopLogo, llBottomContainer, tvGoodsCategory, tvGoodsCount, tvGoodsDesc,
          tvGoodsPrice, tvOrderStatus, tvPayPrice, tvPayTag, tvShopName, vShopTag);
    }
    // getResourceName gives the full package:id/entry form, so the message identifies the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
