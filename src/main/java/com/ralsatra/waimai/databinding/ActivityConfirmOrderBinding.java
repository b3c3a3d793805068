/*
 * Inflates or adopts a layout whose root is a BottomSheetLayout and holds typed references to its
 * row containers, price and label TextViews, a RecyclerView, a SwitchCompat, a MultipleStatusView
 * and a nested ToolbarBinding. Both inflate overloads end in bind, which runs one id lookup per
 * child in a fixed order and calls the private constructor only after all succeed. The first
 * missing child stops the walk and is reported by resource name in a NullPointerException, so
 * later missing children go unreported until the first is fixed. The root is reachable through
 * both getRoot and the bottomSheetLayout field, which hold the same object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.waimai.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the
   * constructor's first argument, so neither is found by an id lookup.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetLayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout llAllcomm;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llExciseTax;

  @NonNull
  public final LinearLayout llFirstOrder;

  @NonNull
  public final LinearLayout llHuangou;

  @NonNull
  public final LinearLayout llHuangouBottom;

  @NonNull
  public final LinearLayout llPackingFee;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final LinearLayout llTableNumber;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvHuangou;

  @NonNull
  public final SwitchCompat scFirstOrder;

  /**
   * Holds a binding, not a View: bind finds the child with id title and hands it to
   * ToolbarBinding.bind, so views inside that child are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvExciseTax;

  @NonNull
  public final TextView tvHuangouCount;

  @NonNull
  public final TextView tvHuangouPackagePrice;

  @NonNull
  public final TextView tvHuangouTotalPrice;

  @NonNull
  public final TextView tvNumberProducts;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTobePaid;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Only bind calls this. Many parameters share a type (over a dozen LinearLayouts and TextViews),
   * so swapping two arguments in the call in bind still compiles but points fields at the wrong
   * views; the argument order there must follow this parameter list.
   */
  private ActivityConfirmOrderBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetLayout, @NonNull RelativeLayout contentView,
      @NonNull LinearLayout llAllcomm, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llExciseTax, @NonNull LinearLayout llFirstOrder,
      @NonNull LinearLayout llHuangou, @NonNull LinearLayout llHuangouBottom,
      @NonNull LinearLayout llPackingFee, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llServiceFee,
      @NonNull LinearLayout llShopName, @NonNull LinearLayout llTableNumber,
      @NonNull LinearLayout llYouhui, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvHuangou, @NonNull SwitchCompat scFirstOrder,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvExciseTax, @NonNull TextView tvHuangouCount,
      @NonNull TextView tvHuangouPackagePrice, @NonNull TextView tvHuangouTotalPrice,
      @NonNull TextView tvNumberProducts, @NonNull TextView tvPackingFee,
      @NonNull TextView tvRemarks, @NonNull TextView tvServiceFee, @NonNull TextView tvShopName,
      @NonNull TextView tvTableNumber, @NonNull TextView tvToPay, @NonNull TextView tvTobePaid,
      @NonNull TextView tvTotal, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contentView = contentView;
    this.llAllcomm = llAllcomm;
    this.llDeliveryFee = llDeliveryFee;
    this.llExciseTax = llExciseTax;
    this.llFirstOrder = llFirstOrder;
    this.llHuangou = llHuangou;
    this.llHuangouBottom = llHuangouBottom;
    this.llPackingFee = llPackingFee;
    this.llPay = llPay;
    this.llRemarks = llRemarks;
    this.llServiceFee = llServiceFee;
    this.llShopName = llShopName;
    this.llTableNumber = llTableNumber;
    this.llYouhui = llYouhui;
    this.multipleStatusView = multipleStatusView;
    this.rvHuangou = rvHuangou;
    this.scFirstOrder = scFirstOrder;
    this.toolbar = toolbar;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvExciseTax = tvExciseTax;
    this.tvHuangouCount = tvHuangouCount;
    this.tvHuangouPackagePrice = tvHuangouPackagePrice;
    this.tvHuangouTotalPrice = tvHuangouTotalPrice;
    this.tvNumberProducts = tvNumberProducts;
    this.tvPackingFee = tvPackingFee;
    this.tvRemarks = tvRemarks;
    this.tvServiceFee = tvServiceFee;
    this.tvShopName = tvShopName;
    this.tvTableNumber = tvTableNumber;
    this.tvToPay = tvToPay;
    this.tvTobePaid = tvTobePaid;
    this.tvTotal = tvTotal;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached and the caller must place
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind requires; when
    // attachToParent is true the view is added by hand, and a null parent then throws from addView
    // before bind runs.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break jumps past the return to the error path, leaving id set to the lookup that
    // failed.
    missingId: {
      // Cast rather than looked up because findChildViewById searches only the root's descendants,
      // never the root itself; a root of another type throws ClassCastException here, before any
      // lookup.
      BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) rootView;

      id = R.id.content_view;
      // findChildViewById is generic, so the cast to RelativeLayout happens on assignment; a child
      // with this id but another view type throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_allcomm;
      LinearLayout llAllcomm = ViewBindings.findChildViewById(rootView, id);
      if (llAllcomm == null) {
        break missingId;
      }

      id = R.id.ll_delivery_fee;
      LinearLayout llDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ll_excise_tax;
      LinearLayout llExciseTax = ViewBindings.findChildViewById(rootView, id);
      if (llExciseTax == null) {
        break missingId;
      }

      id = R.id.ll_first_order;
      LinearLayout llFirstOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFirstOrder == null) {
        break missingId;
      }

      id = R.id.ll_huangou;
      LinearLayout llHuangou = ViewBindings.findChildViewById(rootView, id);
      if (llHuangou == null) {
        break missingId;
      }

      id = R.id.ll_huangou_bottom;
      LinearLayout llHuangouBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHuangouBottom == null) {
        break missingId;
      }

      id = R.id.ll_packing_fee;
      LinearLayout llPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (llPackingFee == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_shop_name;
      LinearLayout llShopName = ViewBindings.findChildViewById(rootView, id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.llTableNumber;
      LinearLayout llTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTableNumber == null) {
        break missingId;
      }

      id = R.id.ll_youhui;
      LinearLayout llYouhui = ViewBindings.findChildViewById(rootView, id);
      if (llYouhui == null) {
        break missingId;
      }

      id = R.id.multiplestatusview;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_huangou;
      RecyclerView rvHuangou = ViewBindings.findChildViewById(rootView, id);
      if (rvHuangou == null) {
        break missingId;
      }

      id = R.id.sc_first_order;
      SwitchCompat scFirstOrder = ViewBindings.findChildViewById(rootView, id);
      if (scFirstOrder == null) {
        break missingId;
      }

      // The included toolbar is located by the id title, not by a toolbar id, so renaming the
      // include's id in the layout changes which lookup fails.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only with a non-null title, since the check above breaks out first; any exception
      // from ToolbarBinding.bind propagates out of this method rather than going through the
      // missing-id path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(title);

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_excise_tax;
      TextView tvExciseTax = ViewBindings.findChildViewById(rootView, id);
      if (tvExciseTax == null) {
        break missingId;
      }

      id = R.id.tv_huangou_count;
      TextView tvHuangouCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangouCount == null) {
        break missingId;
      }

      id = R.id.tv_huangou_package_price;
      TextView tvHuangouPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangouPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_huangou_total_price;
      TextView tvHuangouTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangouTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number_products;
      TextView tvNumberProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberProducts == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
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

      id = R.id.tvTableNumber;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_toPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_tobePaid;
      TextView tvTobePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTobePaid == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Same argument order as the constructor parameters; rootView is cast again here and passes
      // the same instance as bottomSheetLayout.
      return new ActivityConfirmOrderBinding((BottomSheetLayout) rootView, bottomSheetLayout,
          contentView, llAllcomm, llDeliveryFee, llExciseTax, llFirstOrder, llHuangou,
          llHuangouBottom, llPackingFee, llPay, llRemarks, llServiceFee, llShopName, llTableNumber,
          llYouhui, multipleStatusView, rvHuangou, scFirstOrder, binding_toolbar, tvDeliveryFee,
          tvExciseTax, tvHuangouCount, tvHuangouPackagePrice, tvHuangouTotalPrice, tvNumberProducts,
          tvPackingFee, tvRemarks, tvServiceFee, tvShopName, tvTableNumber, tvToPay, tvTobePaid,
          tvTotal, tvYouhui);
    }
    // getResourceName turns the failed int id into a package:type/entry string. Example: if every
    // lookup through sc_first_order succeeds but title is absent, id is R.id.title and the message
    // ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
