/*
 * Binds the adapter_waimai_order_item layout, a CardView root, to fifteen public view fields, one
 * of which, cardView, is the root itself. Both inflate overloads end in bind. bind looks up the
 * other fourteen children one after another and throws at the first missing one, so a binding
 * exists only when all fourteen are found. The children include a CountdownView and an RCImageView
 * from outside the Android framework, so the layout must declare those exact classes for the typed
 * lookups to succeed.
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

public final class AdapterWaimaiOrderItemBinding implements ViewBinding {
  /**
   * Same object as cardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root view, not a child; bind sets it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final RCImageView ivShopHead;

  @NonNull
  public final LinearLayout layshop;

  @NonNull
  public final LinearLayout laytime;

  @NonNull
  public final TextView left1Tv;

  @NonNull
  public final TextView left2Tv;

  @NonNull
  public final TextView orderCommodity;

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
   * Private, so instances come only from bind, which supplies a non-null view for every argument.
   */
  private AdapterWaimaiOrderItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout bottomLay, @NonNull CountdownView countdown,
      @NonNull RCImageView ivShopHead, @NonNull LinearLayout layshop,
      @NonNull LinearLayout laytime, @NonNull TextView left1Tv, @NonNull TextView left2Tv,
      @NonNull TextView orderCommodity, @NonNull TextView tvLeft, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvRight,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bottomLay = bottomLay;
    this.countdown = countdown;
    this.ivShopHead = ivShopHead;
    this.layshop = layshop;
    this.laytime = laytime;
    this.left1Tv = left1Tv;
    this.left2Tv = left2Tv;
    this.orderCommodity = orderCommodity;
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
  public static AdapterWaimaiOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaimaiOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching;
    // attaching happens through addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.adapter_waimai_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaimaiOrderItemBinding bind(@NonNull View rootView) {
    // Taken by cast because findChildViewById searches only beneath the root; a root that is not a
    // CardView throws ClassCastException here, before any child is checked.
    CardView cardView = (CardView) rootView;

    // Each check throws in place, so the first missing ID in this order is the one reported: if
    // both bottom_lay and tv_shop_name are absent, only bottom_lay is named.
    int id = R.id.bottom_lay;
    LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
    if (bottomLay == null) {
      // getResourceName resolves the integer ID to its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reassigned before each lookup, so every message names the view just searched.
    id = R.id.countdown;
    // CountdownView comes from cn.iwgang.countdownview; the typed assignment fails if the layout
    // declares countdown with another class.
    CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
    if (countdown == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.iv_shop_head;
    // RCImageView comes from com.ralsatra.core.widget.roundcircle and must match the class
    // declared for iv_shop_head in the layout.
    RCImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
    if (ivShopHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.layshop;
    LinearLayout layshop = ViewBindings.findChildViewById(rootView, id);
    if (layshop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.laytime;
    LinearLayout laytime = ViewBindings.findChildViewById(rootView, id);
    if (laytime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.left1_tv;
    TextView left1Tv = ViewBindings.findChildViewById(rootView, id);
    if (left1Tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.left2_tv;
    TextView left2Tv = ViewBindings.findChildViewById(rootView, id);
    if (left2Tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.order_commodity;
    TextView orderCommodity = ViewBindings.findChildViewById(rootView, id);
    if (orderCommodity == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_left;
    TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
    if (tvLeft == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_order_price;
    TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_order_status;
    TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_order_time;
    TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_right;
    TextView tvRight = ViewBindings.findChildViewById(rootView, id);
    if (tvRight == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_shop_name;
    TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
    if (tvShopName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, as rootView and as cardView.
    return new AdapterWaimaiOrderItemBinding((CardView) rootView, cardView, bottomLay, countdown,
        ivShopHead, layshop, laytime, left1Tv, left2Tv, orderCommodity, tvLeft, tvOrderPrice,
        tvOrderStatus, tvOrderTime, tvRight, tvShopName);
  }
}
