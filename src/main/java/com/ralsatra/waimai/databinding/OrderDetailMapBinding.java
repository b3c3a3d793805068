/*
 * Wraps the order_detail_map layout, whose root is a RelativeLayout holding a MapContainer, a
 * SuperTextView and the staff-related image, text and layout views. inflate builds the tree and
 * delegates to bind. bind resolves each child id in turn and constructs the holder only after
 * every one is found, so each public field is non-null on a returned instance. A missing child
 * ends bind with a NullPointerException naming the first absent id, and no partial binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.widget.MapContainer;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public final class OrderDetailMapBinding implements ViewBinding {
  /**
   * Same object as rootContainer, since bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundImageView ivStaffHead;

  @NonNull
  public final LinearLayout llStaffBounty;

  @NonNull
  public final LinearLayout llStaffCall;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvStaffCall;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final SuperTextView tvStaffTable;

  private OrderDetailMapBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundImageView ivStaffHead, @NonNull LinearLayout llStaffBounty,
      @NonNull LinearLayout llStaffCall, @NonNull MapContainer mapContainer,
      @NonNull RelativeLayout rlStaff, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvStaffCall, @NonNull TextView tvStaffName,
      @NonNull SuperTextView tvStaffTable) {
    this.rootLayout = rootLayout;
    this.ivStaffHead = ivStaffHead;
    this.llStaffBounty = llStaffBounty;
    this.llStaffCall = llStaffCall;
    this.mapContainer = mapContainer;
    this.rlStaff = rlStaff;
    this.rootContainer = rootContainer;
    this.tvStaffCall = tvStaffCall;
    this.tvStaffName = tvStaffName;
    this.tvStaffTable = tvStaffTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that fit parent
    // while the inflater still returns the root itself. Attaching happens separately, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_staff_head;
      // Lookups run in this order, and the first one that returns null decides which id the error
      // names. The result is assigned to the declared class, so a view of another class under this
      // id makes the assignment throw ClassCastException.
      RoundImageView ivStaffHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffHead == null) {
        break missingId;
      }

      id = R.id.ll_staff_bounty;
      LinearLayout llStaffBounty = ViewBindings.findChildViewById(rootView, id);
      if (llStaffBounty == null) {
        break missingId;
      }

      id = R.id.ll_staff_call;
      LinearLayout llStaffCall = ViewBindings.findChildViewById(rootView, id);
      if (llStaffCall == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rl_staff;
      RelativeLayout rlStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlStaff == null) {
        break missingId;
      }

      // rootContainer comes from the root itself, between the rl_staff and tv_staff_call lookups.
      // A root that is not a RelativeLayout therefore fails with ClassCastException, but only
      // after the first five lookups have succeeded.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_staff_call;
      TextView tvStaffCall = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCall == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_table;
      SuperTextView tvStaffTable = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffTable == null) {
        break missingId;
      }

      return new OrderDetailMapBinding((RelativeLayout) rootView, ivStaffHead, llStaffBounty,
          llStaffCall, mapContainer, rlStaff, rootContainer, tvStaffCall, tvStaffName,
          tvStaffTable);
    }
    // id holds the first failing lookup. For example, with ll_staff_call missing, iv_staff_head
    // and ll_staff_bounty were found, nothing after them was checked, and the message ends in
    // ll_staff_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
