/*
 * Gives typed access to the eleven child views of the adapter_run_order_item layout, whose root is
 * a LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order and constructs the binding only when every lookup succeeds, so a returned
 * instance never carries a null field. The first absent view stops the search and is reported by
 * its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class AdapterRunOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPeiAmount;

  /**
   * The layout must declare stv_type as this library class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TextView tvFaAddr;

  @NonNull
  public final TextView tvGouAddr;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPeiAmount;

  private AdapterRunOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGou,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llPeiAmount,
      @NonNull SuperTextView stvType, @NonNull TextView tvFaAddr, @NonNull TextView tvGouAddr,
      @NonNull TextView tvOne, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderMsg,
      @NonNull TextView tvPay, @NonNull TextView tvPeiAmount) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llOrder = llOrder;
    this.llPeiAmount = llPeiAmount;
    this.stvType = stvType;
    this.tvFaAddr = tvFaAddr;
    this.tvGouAddr = tvGouAddr;
    this.tvOne = tvOne;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderMsg = tvOrderMsg;
    this.tvPay = tvPay;
    this.tvPeiAmount = tvPeiAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRunOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRunOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout itself rather than the parent,
    // and attaching happens manually below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_run_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRunOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // names exactly that view.
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pei_amount;
      LinearLayout llPeiAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPeiAmount == null) {
        break missingId;
      }

      id = R.id.stv_type;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tv_fa_addr;
      TextView tvFaAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvFaAddr == null) {
        break missingId;
      }

      id = R.id.tv_gou_addr;
      TextView tvGouAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvGouAddr == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_msg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pei_amount;
      TextView tvPeiAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeiAmount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new AdapterRunOrderItemBinding((LinearLayout) rootView, ivGou, llOrder, llPeiAmount,
          stvType, tvFaAddr, tvGouAddr, tvOne, tvOrderInfo, tvOrderMsg, tvPay, tvPeiAmount);
    }
    // For example, if tv_order_info were missing, the first seven lookups pass, id holds
    // R.id.tv_order_info, and the message reads Missing required view with ID: followed by a
    // resource name ending in id/tv_order_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
