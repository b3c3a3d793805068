/*
 * Turns the order_datail_status layout into an object holding its root LinearLayout and five child
 * views, including a CountdownView from the cn.iwgang countdownview library. inflate builds the
 * layout and hands its root to bind, which can also be used on a view inflated elsewhere. bind
 * resolves the children in a fixed order and constructs the object only when all five are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

import cn.iwgang.countdownview.CountdownView;

import com.ralsatra.waimai.R;

public final class OrderDatailStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout orderDescription;

  @NonNull
  public final TextView tvEstimatedDeliveryTime;

  @NonNull
  public final TextView tvOrderStatus;

  private OrderDatailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView countdown, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout orderDescription, @NonNull TextView tvEstimatedDeliveryTime,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.llBtnContainer = llBtnContainer;
    this.orderDescription = orderDescription;
    this.tvEstimatedDeliveryTime = tvEstimatedDeliveryTime;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDatailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDatailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding is done by hand afterwards, so bind
    // always receives the inflated layout root; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_datail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDatailStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countdown;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.order_description;
      LinearLayout orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.tv_estimated_delivery_time;
      TextView tvEstimatedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new OrderDatailStatusBinding((LinearLayout) rootView, countdown, llBtnContainer,
          orderDescription, tvEstimatedDeliveryTime, tvOrderStatus);
    }
    // Example: if countdown, ll_btn_container and order_description exist but
    // tv_estimated_delivery_time does not, id holds R.id.tv_estimated_delivery_time here, and
    // tv_order_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
