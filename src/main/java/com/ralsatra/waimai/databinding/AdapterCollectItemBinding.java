/*
 * Binds a saved-shop list row from R.layout.adapter_collect_item to nine typed child views plus
 * its LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves every
 * child by ID in declaration order and stops at the first one missing. Only after all lookups
 * succeed does it build the holder through the private constructor. All fields are final, so one
 * holder stays tied to the one view tree it was built from.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterCollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGuanzhu;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * A real child found by the mixed-case ID ll_shopInfo, not the root. The ID reference must match
   * the layout's name exactly, case included.
   */
  @NonNull
  public final RelativeLayout llShopInfo;

  /**
   * The platform RatingBar imported from android.widget. The layout's shop_star element must be
   * that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar shopStar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTime;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShopName;

  private AdapterCollectItemBinding(@NonNull LinearLayout rootView, @NonNull Button btGuanzhu,
      @NonNull ImageView ivShopLogo, @NonNull RelativeLayout llShopInfo,
      @NonNull RatingBar shopStar, @NonNull TextView tvDistance, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightTime, @NonNull TextView tvSaleNum,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btGuanzhu = btGuanzhu;
    this.ivShopLogo = ivShopLogo;
    this.llShopInfo = llShopInfo;
    this.shopStar = shopStar;
    this.tvDistance = tvDistance;
    this.tvFreight = tvFreight;
    this.tvFreightTime = tvFreightTime;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent LayoutParams, so its layout_* attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that lookup's ID. Example: a layout missing
    // only tv_sale_num passes the first seven lookups, breaks with id set to tv_sale_num, and
    // never looks for tv_shop_name.
    missingId: {
      id = R.id.bt_guanzhu;
      Button btGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (btGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_shopInfo;
      RelativeLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.shop_star;
      RatingBar shopStar = ViewBindings.findChildViewById(rootView, id);
      if (shopStar == null) {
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

      // The root is cast to LinearLayout only here, after all nine lookups have passed.
      return new AdapterCollectItemBinding((LinearLayout) rootView, btGuanzhu, ivShopLogo,
          llShopInfo, shopStar, tvDistance, tvFreight, tvFreightTime, tvSaleNum, tvShopName);
    }
    // getResourceName maps the int ID back to its resource name, and the thrown
    // NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
