/*
 * Wraps the list_item_waimai_order_layout layout in a typed holder whose CardView root and sixteen
 * children are found once and kept in final fields. The children mix LinearLayout containers,
 * TextViews, a CountdownView from the cn.iwgang library and an RCImageView from the core widget
 * package. inflate builds the tree and passes its root to bind, and bind resolves every child by
 * ID in a fixed order before calling the private constructor. A built instance therefore never
 * holds a null view, and any missing ID aborts binding with an exception naming the first one not
 * found.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.ralsatra.core.widget.roundcircle.RCImageView;
import com.ralsatra.waimai.R;

public final class ListItemWaimaiOrderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allRlay;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * Typed as the library's CountdownView, so the layout must declare that class under the
   * countdown ID or binding throws ClassCastException.
   */
  @NonNull
  public final CountdownView countdown;

  /**
   * Typed as RCImageView from com.ralsatra.core.widget.roundcircle; a plain ImageView under
   * iv_shop_head would fail the cast in bind.
   */
  @NonNull
  public final RCImageView ivShopHead;

  /**
   * Bound from the layshop ID, which is separate from the shop_lay ID behind shopLay below. The
   * two fields are different views and must not be mixed up.
   */
  @NonNull
  public final LinearLayout layShop;

  /**
   * Bound from the laytime ID.
   */
  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final TextView left1Tv;

  @NonNull
  public final TextView left2Tv;

  @NonNull
  public final TextView orderCommodity;

  /**
   * Bound from the shop_lay ID, distinct from layShop's layshop.
   */
  @NonNull
  public final LinearLayout shopLay;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameters follow the lookup order in bind, so adding a view means keeping this list, the
   * fields and the bind sequence in step.
   */
  private ListItemWaimaiOrderLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout allRlay, @NonNull LinearLayout bottomLay,
      @NonNull CountdownView countdown, @NonNull RCImageView ivShopHead,
      @NonNull LinearLayout layShop, @NonNull LinearLayout layTime, @NonNull TextView left1Tv,
      @NonNull TextView left2Tv, @NonNull TextView orderCommodity, @NonNull LinearLayout shopLay,
      @NonNull TextView tvLeft, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvRight, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.allRlay = allRlay;
    this.bottomLay = bottomLay;
    this.countdown = countdown;
    this.ivShopHead = ivShopHead;
    this.layShop = layShop;
    this.layTime = layTime;
    this.left1Tv = left1Tv;
    this.left2Tv = left2Tv;
    this.orderCommodity = orderCommodity;
    this.shopLay = shopLay;
    this.tvLeft = tvLeft;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvRight = tvRight;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWaimaiOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWaimaiOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind always receives the inflated root itself. A
    // true attachToParent is handled by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_waimai_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWaimaiOrderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Sixteen lookups run from all_rlay to tv_shop_name, and the first null result breaks out of
    // the block and skips the return. For example, if countdown is missing, the third check
    // breaks, iv_shop_head and every later ID are never searched, and the message names countdown.
    missingId: {
      id = R.id.all_rlay;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // under this ID throws ClassCastException here instead of yielding null.
      LinearLayout allRlay = ViewBindings.findChildViewById(rootView, id);
      if (allRlay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.countdown;
      // The result is assigned to CountdownView, so the layout must use that class, or a subclass
      // of it, under this ID.
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_shop_head;
      // Same rule for RCImageView: a view of another class under iv_shop_head fails at this
      // assignment.
      RCImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.layshop;
      LinearLayout layShop = ViewBindings.findChildViewById(rootView, id);
      if (layShop == null) {
        break missingId;
      }

      id = R.id.laytime;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.left1_tv;
      TextView left1Tv = ViewBindings.findChildViewById(rootView, id);
      if (left1Tv == null) {
        break missingId;
      }

      id = R.id.left2_tv;
      TextView left2Tv = ViewBindings.findChildViewById(rootView, id);
      if (left2Tv == null) {
        break missingId;
      }

      id = R.id.order_commodity;
      TextView orderCommodity = ViewBindings.findChildViewById(rootView, id);
      if (orderCommodity == null) {
        break missingId;
      }

      id = R.id.shop_lay;
      LinearLayout shopLay = ViewBindings.findChildViewById(rootView, id);
      if (shopLay == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CardView throws
      // ClassCastException even after every child lookup has succeeded.
      return new ListItemWaimaiOrderLayoutBinding((CardView) rootView, allRlay, bottomLay,
          countdown, ivShopHead, layShop, layTime, left1Tv, left2Tv, orderCommodity, shopLay,
          tvLeft, tvOrderPrice, tvOrderStatus, tvOrderTime, tvRight, tvShopName);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
