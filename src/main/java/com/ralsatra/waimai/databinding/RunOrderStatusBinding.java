/*
 * Binds the run_order_status layout, whose root is a LinearLayout, to typed fields: the countdown,
 * the status icon and text, the staff views, the llOrderDaijd, llOrderDaizf and llStatusToBePaid
 * sections, and the rvStatus list. Callers either use one of the two inflate overloads, which both
 * end in bind, or call bind on a view they already hold. bind looks up each child id in a fixed
 * order and builds an instance only when every lookup succeeds, so an existing binding never holds
 * a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.ralsatra.waimai.R;

public final class RunOrderStatusBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated layout, kept private and handed out through getRoot
   * rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CountdownView from the cn.iwgang library; the lookup in bind returns it only if the layout
   * declares that exact widget type or a subclass of it.
   */
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llOrderDaijd;

  @NonNull
  public final LinearLayout llOrderDaizf;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final LinearLayout llStatusToBePaid;

  @NonNull
  public final RelativeLayout rlStaffInfo;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStaff;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all ten
   * child lookups returned non-null views.
   */
  private RunOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull CountdownView countdown,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llOrderDaijd,
      @NonNull LinearLayout llOrderDaizf, @NonNull LinearLayout llStaff,
      @NonNull LinearLayout llStatusToBePaid, @NonNull RelativeLayout rlStaffInfo,
      @NonNull RecyclerView rvStatus, @NonNull TextView tvOrderStatus, @NonNull TextView tvStaff) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.ivOrderStatus = ivOrderStatus;
    this.llOrderDaijd = llOrderDaijd;
    this.llOrderDaizf = llOrderDaizf;
    this.llStaff = llStaff;
    this.llStatusToBePaid = llStatusToBePaid;
    this.rlStaffInfo = rlStaffInfo;
    this.rvStatus = rvStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStaff = tvStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to size layout params against, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for that container, but attaching is
    // left to the next step, so the view is always returned unattached here.
    View root = inflater.inflate(R.layout.run_order_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunOrderStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Lookups
    // run in this order, so only the first missing id is reported; if both rv_status and tv_staff
    // were absent, the message would name rv_status.
    missingId: {
      id = R.id.countdown;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_daijd;
      LinearLayout llOrderDaijd = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDaijd == null) {
        break missingId;
      }

      id = R.id.ll_order_daizf;
      LinearLayout llOrderDaizf = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDaizf == null) {
        break missingId;
      }

      id = R.id.ll_staff;
      LinearLayout llStaff = ViewBindings.findChildViewById(rootView, id);
      if (llStaff == null) {
        break missingId;
      }

      id = R.id.ll_status_to_be_paid;
      LinearLayout llStatusToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (llStatusToBePaid == null) {
        break missingId;
      }

      id = R.id.rl_staff_info;
      RelativeLayout rlStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlStaffInfo == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new RunOrderStatusBinding((LinearLayout) rootView, countdown, ivOrderStatus,
          llOrderDaijd, llOrderDaizf, llStaff, llStatusToBePaid, rlStaffInfo, rvStatus,
          tvOrderStatus, tvStaff);
    }
    // getResourceName returns the full name in the form package:id/entry, which goes into the
    // message so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
