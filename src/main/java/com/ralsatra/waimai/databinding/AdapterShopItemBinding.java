/*
 * Binds the adapter_shop_item layout, whose root is a RelativeLayout, to twenty-two public view
 * fields plus the private root. Twenty-one of those fields are looked up beneath the root in bind;
 * the remaining one, llItemRoot, is the root itself. Both inflate overloads pass the freshly
 * inflated root to bind. bind builds the binding only when every child is present and otherwise
 * throws, naming the first missing ID. Each lookup result is assigned straight to a typed local,
 * so the view classes in the layout must match the field types here or bind fails with a
 * ClassCastException.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class AdapterShopItemBinding implements ViewBinding {
  /**
   * Same object as llItemRoot; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activeLl;

  @NonNull
  public final FrameLayout flShopLogo;

  @NonNull
  public final ImageView ivHuodongStatus;

  @NonNull
  public final ImageView ivLabelSon;

  @NonNull
  public final ImageView ivShopLabel;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llAllHuodong;

  @NonNull
  public final LinearLayout llHuodong;

  /**
   * Not a child view: bind sets it to the root, so it refers to the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llItemRoot;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RecyclerView rvHotComm;

  @NonNull
  public final RatingBar shopStar;

  /**
   * A SuperTextView from com.coorchice.library; the layout must declare stv_num with this class
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SuperTextView stvNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTime;

  @NonNull
  public final TextView tvHuodongNum;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopStatus;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every argument.
   */
  private AdapterShopItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout activeLl,
      @NonNull FrameLayout flShopLogo, @NonNull ImageView ivHuodongStatus,
      @NonNull ImageView ivLabelSon, @NonNull ImageView ivShopLabel, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llAllHuodong, @NonNull LinearLayout llHuodong,
      @NonNull RelativeLayout llItemRoot, @NonNull LinearLayout llShopInfo,
      @NonNull LinearLayout rlItem, @NonNull RecyclerView rvHotComm, @NonNull RatingBar shopStar,
      @NonNull SuperTextView stvNum, @NonNull TextView tvDistance, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightTime, @NonNull TextView tvHuodongNum, @NonNull TextView tvSaleNum,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore, @NonNull TextView tvShopStatus) {
    this.rootView = rootView;
    this.activeLl = activeLl;
    this.flShopLogo = flShopLogo;
    this.ivHuodongStatus = ivHuodongStatus;
    this.ivLabelSon = ivLabelSon;
    this.ivShopLabel = ivShopLabel;
    this.ivShopLogo = ivShopLogo;
    this.llAllHuodong = llAllHuodong;
    this.llHuodong = llHuodong;
    this.llItemRoot = llItemRoot;
    this.llShopInfo = llShopInfo;
    this.rlItem = rlItem;
    this.rvHotComm = rvHotComm;
    this.shopStar = shopStar;
    this.stvNum = stvNum;
    this.tvDistance = tvDistance;
    this.tvFreight = tvFreight;
    this.tvFreightTime = tvFreightTime;
    this.tvHuodongNum = tvHuodongNum;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopStatus = tvShopStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards with addView, so the parent only
    // provides layout params here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // id is updated before every lookup, so after any break it names the view that was not found.
    // With several views missing, the first in this order wins: if both active_ll and
    // tv_shop_status are absent, the message names active_ll.
    missingId: {
      id = R.id.active_ll;
      LinearLayout activeLl = ViewBindings.findChildViewById(rootView, id);
      if (activeLl == null) {
        break missingId;
      }

      id = R.id.fl_shop_logo;
      FrameLayout flShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (flShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_huodong_status;
      ImageView ivHuodongStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHuodongStatus == null) {
        break missingId;
      }

      id = R.id.iv_label_son;
      ImageView ivLabelSon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelSon == null) {
        break missingId;
      }

      id = R.id.iv_shop_label;
      ImageView ivShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLabel == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_all_huodong;
      LinearLayout llAllHuodong = ViewBindings.findChildViewById(rootView, id);
      if (llAllHuodong == null) {
        break missingId;
      }

      id = R.id.ll_huodong;
      LinearLayout llHuodong = ViewBindings.findChildViewById(rootView, id);
      if (llHuodong == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, because findChildViewById searches only beneath the
      // root. The cast throws ClassCastException if the layout root is not a RelativeLayout,
      // before any later child is checked.
      RelativeLayout llItemRoot = (RelativeLayout) rootView;

      id = R.id.ll_shopInfo;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rv_hot_comm;
      RecyclerView rvHotComm = ViewBindings.findChildViewById(rootView, id);
      if (rvHotComm == null) {
        break missingId;
      }

      id = R.id.shop_star;
      RatingBar shopStar = ViewBindings.findChildViewById(rootView, id);
      if (shopStar == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView stvNum = ViewBindings.findChildViewById(rootView, id);
      if (stvNum == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_freight_time;
      TextView tvFreightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightTime == null) {
        break missingId;
      }

      id = R.id.tv_huodong_num;
      TextView tvHuodongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHuodongNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_score;
      TextView tvShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      // rootView and llItemRoot receive the same object.
      return new AdapterShopItemBinding((RelativeLayout) rootView, activeLl, flShopLogo, ivHuodongStatus, ivLabelSon, ivShopLabel, ivShopLogo, llAllHuodong, llHuodong, llItemRoot, llShopInfo, rlItem, rvHotComm, shopStar, stvNum, tvDistance, tvFreight, tvFreightTime, tvHuodongNum, tvSaleNum, tvShopName, tvShopScore, tvShopStatus);
    }
    // Reached only through a break, so id holds the resource that was missing; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
