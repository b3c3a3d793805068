/*
 * Binds the activity_order_details_gms layout to typed fields. It has a status view as root, a
 * refresh layout, a content container, a row of image buttons and an included title bar. inflate
 * creates the tree and hands it to bind, which checks the required IDs in order, casts the root
 * into msvStatus partway through, and wraps the title in a NewTitleLayoutBinding. Binding fails
 * with a NullPointerException naming the first missing ID.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 订单详情页
 * 另见 {@link R.layout#activity_order_details}
 *
 */
public final class ActivityOrderDetailsGmsBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind also stores it in msvStatus.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RelativeLayout contentView;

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
  public final LinearLayout llContentRoot;

  /**
   * The same object as rootView, exposed under its layout name rather than found as a child.
   */
  @NonNull
  public final MultipleStatusView msvStatus;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding for the included title layout, not the raw view.
   */
  @NonNull
  public final NewTitleLayoutBinding title;

  private ActivityOrderDetailsGmsBinding(@NonNull MultipleStatusView rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivCall, @NonNull ImageView ivComplain,
      @NonNull ImageView ivKefu, @NonNull ImageView ivRedbag, @NonNull ImageView ivSaoma,
      @NonNull LinearLayout llContentRoot, @NonNull MultipleStatusView msvStatus,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NewTitleLayoutBinding title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivCall = ivCall;
    this.ivComplain = ivComplain;
    this.ivKefu = ivKefu;
    this.ivRedbag = ivRedbag;
    this.ivSaoma = ivSaoma;
    this.llContentRoot = llContentRoot;
    this.msvStatus = msvStatus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsGmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsGmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately, so
    // bind always receives the inflated root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_order_details_gms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsGmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.ll_content_root;
      LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      // Cast after seven successful lookups; a root of another type throws ClassCastException here
      // unless a missing ID was reported first.
      MultipleStatusView msvStatus = (MultipleStatusView) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // NewTitleLayoutBinding.bind checks the title's own children and can fail on its own after
      // title was found.
      NewTitleLayoutBinding binding_title = NewTitleLayoutBinding.bind(title);

      // rootView and msvStatus receive the same cast root, so they are one view under two names.
      return new ActivityOrderDetailsGmsBinding((MultipleStatusView) rootView, contentView, ivCall,
          ivComplain, ivKefu, ivRedbag, ivSaoma, llContentRoot, msvStatus, smartRefreshLayout,
          binding_title);
    }
    // For example, if ll_content_root is the first absent view, id stays R.id.ll_content_root and
    // the message ends with its package:id/ll_content_root name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
