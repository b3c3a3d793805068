/*
 * Binds the activity_order_details layout to typed fields: a status view root, a refresh layout
 * around a scroll view, a countdown, order status and delivery-time text, a row of image buttons
 * and an included title bar. inflate creates the tree and passes it to bind. bind checks each
 * required ID in a fixed order, casts the root partway through, and wraps the title in its own
 * binding. The result is either a binding whose fields are all set or a NullPointerException
 * naming the first absent ID.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.classic.common.MultipleStatusView;
import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 订单详情，另见{@link R.layout#activity_order_details_gms}
 *
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; msvStatus is set to this same object.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * A CountdownView from an external library; this binding only locates it and sets nothing on it.
   */
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivComplain;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivRedbag;

  @NonNull
  public final ImageView ivSaoma;

  @NonNull
  public final LinearLayout llBtnContainer;

  /**
   * Not a separate child: bind casts the root itself into this field, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final MultipleStatusView msvStatus;

  @NonNull
  public final LinearLayout orderDescription;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Nested binding for the included title layout; its views are reached through this object rather
   * than by new lookups.
   */
  @NonNull
  public final NewTitleLayoutBinding title;

  @NonNull
  public final TextView tvEstimatedDeliveryTime;

  @NonNull
  public final TextView tvOrderStatus;

  private ActivityOrderDetailsBinding(@NonNull MultipleStatusView rootView,
      @NonNull RelativeLayout contentView, @NonNull CountdownView countdown,
      @NonNull ImageView ivCall, @NonNull ImageView ivComplain, @NonNull ImageView ivKefu,
      @NonNull ImageView ivRedbag, @NonNull ImageView ivSaoma, @NonNull LinearLayout llBtnContainer,
      @NonNull MultipleStatusView msvStatus, @NonNull LinearLayout orderDescription,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView svContent,
      @NonNull NewTitleLayoutBinding title, @NonNull TextView tvEstimatedDeliveryTime,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countdown = countdown;
    this.ivCall = ivCall;
    this.ivComplain = ivComplain;
    this.ivKefu = ivKefu;
    this.ivRedbag = ivRedbag;
    this.ivSaoma = ivSaoma;
    this.llBtnContainer = llBtnContainer;
    this.msvStatus = msvStatus;
    this.orderDescription = orderDescription;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svContent = svContent;
    this.title = title;
    this.tvEstimatedDeliveryTime = tvEstimatedDeliveryTime;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only contributes layout params, and the explicit
    // addView keeps the returned root the inflated view. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so after a break id holds the ID that failed and the message
    // below reports it.
    missingId: {
      // findChildViewById searches only views below rootView, so an ID placed on the root itself
      // would not be found.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_complain;
      ImageView ivComplain = ViewBindings.findChildViewById(rootView, id);
      if (ivComplain == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_redbag;
      ImageView ivRedbag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedbag == null) {
        break missingId;
      }

      id = R.id.iv_saoma;
      ImageView ivSaoma = ViewBindings.findChildViewById(rootView, id);
      if (ivSaoma == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      // This cast runs after eight successful lookups, so a root that is not a MultipleStatusView
      // throws ClassCastException here. If any earlier ID is missing, the missing-ID error comes
      // first.
      MultipleStatusView msvStatus = (MultipleStatusView) rootView;

      id = R.id.order_description;
      LinearLayout orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // NewTitleLayoutBinding.bind validates the title layout's own children and may throw
      // separately after this lookup succeeds.
      NewTitleLayoutBinding binding_title = NewTitleLayoutBinding.bind(title);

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

      // The root is passed twice, once cast here as rootView and once as msvStatus, so both fields
      // refer to the same view.
      return new ActivityOrderDetailsBinding((MultipleStatusView) rootView, contentView, countdown,
          ivCall, ivComplain, ivKefu, ivRedbag, ivSaoma, llBtnContainer, msvStatus,
          orderDescription, smartRefreshLayout, svContent, binding_title, tvEstimatedDeliveryTime,
          tvOrderStatus);
    }
    // For example, if every ID before tv_estimated_delivery_time is found but that one is not, id
    // is R.id.tv_estimated_delivery_time and the message ends with
    // package:id/tv_estimated_delivery_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
