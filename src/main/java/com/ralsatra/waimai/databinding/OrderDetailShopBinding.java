/*
 * Wraps the order_detail_shop layout: LinearLayout rows, TextViews for the shop name and several
 * prices, a ListViewForListView and plain View fields, all under a LinearLayout root. inflate
 * builds the tree and defers to bind, which checks sixteen child ids one after another. bind
 * constructs the holder only if every id resolves, so no public field is null on a returned
 * instance. The first missing id aborts bind with a NullPointerException naming it, and later ids
 * are not examined.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ListViewForListView;
import com.ralsatra.waimai.R;

public final class OrderDetailShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llAllcomm;

  @NonNull
  public final LinearLayout llDeliveryPrices;

  @NonNull
  public final LinearLayout llExciseTax;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final TextView tvDeliveryPrices;

  @NonNull
  public final TextView tvExciseTax;

  @NonNull
  public final TextView tvPackingPrices;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Bound from id vDeliveryPrices. Because it is typed as a plain View, any view class under that
   * id is accepted.
   */
  @NonNull
  public final View deliveryPricesView;

  /**
   * Bound from id vServicesFree; search the layout by that id, not by this field's name.
   */
  @NonNull
  public final View servicesFreeView;

  /**
   * Bound from id youhui. The field name and the layout id differ.
   */
  @NonNull
  public final ListViewForListView youhuiList;

  /**
   * Bound from id youhuiLine, typed as a plain View.
   */
  @NonNull
  public final View youhuiLineView;

  /**
   * Arguments follow the field order. Eight TextView parameters and three View parameters share a
   * type, so swapping two of them in the call in bind still compiles but binds the wrong views.
   */
  private OrderDetailShopBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llAllcomm, @NonNull LinearLayout llDeliveryPrices,
      @NonNull LinearLayout llExciseTax, @NonNull LinearLayout llServiceFee,
      @NonNull TextView tvDeliveryPrices, @NonNull TextView tvExciseTax,
      @NonNull TextView tvPackingPrices, @NonNull TextView tvServiceFee,
      @NonNull TextView tvShopName, @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvYouhui, @NonNull View deliveryPricesView, @NonNull View servicesFreeView,
      @NonNull ListViewForListView youhuiList, @NonNull View youhuiLineView) {
    this.rootLayout = rootLayout;
    this.llAllcomm = llAllcomm;
    this.llDeliveryPrices = llDeliveryPrices;
    this.llExciseTax = llExciseTax;
    this.llServiceFee = llServiceFee;
    this.tvDeliveryPrices = tvDeliveryPrices;
    this.tvExciseTax = tvExciseTax;
    this.tvPackingPrices = tvPackingPrices;
    this.tvServiceFee = tvServiceFee;
    this.tvShopName = tvShopName;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYouhui = tvYouhui;
    this.deliveryPricesView = deliveryPricesView;
    this.servicesFreeView = servicesFreeView;
    this.youhuiList = youhuiList;
    this.youhuiLineView = youhuiLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, but the inflater does not attach it, so the
    // inflated root is what bind receives. addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_allcomm;
      LinearLayout llAllcomm = ViewBindings.findChildViewById(rootView, id);
      if (llAllcomm == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, and each R.id constant must match the layout
      // exactly. Renaming an id in the layout breaks compilation of this line rather than failing
      // at run time.
      id = R.id.llDeliveryPrices;
      LinearLayout llDeliveryPrices = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPrices == null) {
        break missingId;
      }

      id = R.id.ll_excise_tax;
      LinearLayout llExciseTax = ViewBindings.findChildViewById(rootView, id);
      if (llExciseTax == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_prices;
      TextView tvDeliveryPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrices == null) {
        break missingId;
      }

      id = R.id.tv_excise_tax;
      TextView tvExciseTax = ViewBindings.findChildViewById(rootView, id);
      if (tvExciseTax == null) {
        break missingId;
      }

      id = R.id.tv_packing_prices;
      TextView tvPackingPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingPrices == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.vDeliveryPrices;
      // Typed as View, so this lookup can fail only by absence, never by a class mismatch.
      View deliveryPricesView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPricesView == null) {
        break missingId;
      }

      id = R.id.vServicesFree;
      View servicesFreeView = ViewBindings.findChildViewById(rootView, id);
      if (servicesFreeView == null) {
        break missingId;
      }

      id = R.id.youhui;
      // The only ListViewForListView lookup. A different view class under id youhui makes this
      // assignment throw ClassCastException.
      ListViewForListView youhuiList = ViewBindings.findChildViewById(rootView, id);
      if (youhuiList == null) {
        break missingId;
      }

      id = R.id.youhuiLine;
      View youhuiLineView = ViewBindings.findChildViewById(rootView, id);
      if (youhuiLineView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeeded. A top view that is not a
      // LinearLayout therefore fails here with ClassCastException.
      return new OrderDetailShopBinding((LinearLayout) rootView, llAllcomm, llDeliveryPrices,
          llExciseTax, llServiceFee, tvDeliveryPrices, tvExciseTax, tvPackingPrices,
          tvServiceFee, tvShopName, tvTotal, tvTotalPrice, tvYouhui, deliveryPricesView,
          servicesFreeView, youhuiList, youhuiLineView);
    }
    // id holds the first lookup that returned null. For example, with youhui absent, the fourteen
    // lookups before it succeeded, youhuiLine was never checked, and the message ends in youhui.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
