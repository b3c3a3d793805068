/*
 * Gives typed access to the eleven child views of a card-rooted order row: an ImageView, two
 * LinearLayouts, a SuperTextView and seven TextViews. Rows come either from inflate, which builds
 * the layout and hands its root to bind, or from calling bind on an existing view. bind walks the
 * ids in a fixed order and keeps the latest id in one local. It then either builds the binding
 * from all eleven views or throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class ListItemRunOrderLayoutBinding implements ViewBinding {
  /**
   * Private so it can only be read through getRoot, whose return type is narrowed to CardView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPeiAmount;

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

  /**
   * Private: the only way in is bind, which passes every view after a successful lookup, so no
   * field holds null.
   */
  private ListItemRunOrderLayoutBinding(@NonNull CardView root, @NonNull ImageView ivGou,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llPeiAmount,
      @NonNull SuperTextView stvType, @NonNull TextView tvFaAddr, @NonNull TextView tvGouAddr,
      @NonNull TextView tvOne, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderMsg,
      @NonNull TextView tvPay, @NonNull TextView tvPeiAmount) {
    this.root = root;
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
  public CardView getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent; without one the inflater has no container to build the root's
   * layout params from, and nothing is attached.
   */
  @NonNull
  public static ListItemRunOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRunOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_run_order_layout, parent, false);
    // Attaching by hand keeps the returned binding rooted at the card, and parent must be non-null
    // on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRunOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup is independent of the others; adding a view here means setting id, looking it
    // up, breaking on null and adding it to the constructor call in the same position.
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

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ListItemRunOrderLayoutBinding((CardView) rootView, ivGou, llOrder, llPeiAmount,
          stvType, tvFaAddr, tvGouAddr, tvOne, tvOrderInfo, tvOrderMsg, tvPay, tvPeiAmount);
    }
    // Example: if iv_gou, ll_order and ll_pei_amount resolve but stv_type does not, id is
    // R.id.stv_type here and the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
