/*
 * Wraps the order_detail_map_gms layout, whose root is a MapRelativeLayout. It carries the same
 * staff views as the order_detail_map binding but no MapContainer field. inflate creates the tree
 * and passes it to bind, which resolves the children in a fixed order. bind constructs the holder
 * only once all of them are found, so a returned instance has no null field. The first missing
 * child stops bind with a NullPointerException that names its id.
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
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MapRelativeLayout;

public final class OrderDetailMapGmsBinding implements ViewBinding {
  /**
   * The root and rootContainer are the same MapRelativeLayout, because bind passes rootView for
   * both.
   */
  @NonNull
  private final MapRelativeLayout rootLayout;

  @NonNull
  public final RoundImageView ivStaffHead;

  @NonNull
  public final LinearLayout llStaffBounty;

  @NonNull
  public final LinearLayout llStaffCall;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final MapRelativeLayout rootContainer;

  @NonNull
  public final TextView tvStaffCall;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final SuperTextView tvStaffTable;

  private OrderDetailMapGmsBinding(@NonNull MapRelativeLayout rootLayout,
      @NonNull RoundImageView ivStaffHead, @NonNull LinearLayout llStaffBounty,
      @NonNull LinearLayout llStaffCall, @NonNull RelativeLayout rlStaff,
      @NonNull MapRelativeLayout rootContainer, @NonNull TextView tvStaffCall,
      @NonNull TextView tvStaffName, @NonNull SuperTextView tvStaffTable) {
    this.rootLayout = rootLayout;
    this.ivStaffHead = ivStaffHead;
    this.llStaffBounty = llStaffBounty;
    this.llStaffCall = llStaffCall;
    this.rlStaff = rlStaff;
    this.rootContainer = rootContainer;
    this.tvStaffCall = tvStaffCall;
    this.tvStaffName = tvStaffName;
    this.tvStaffTable = tvStaffTable;
  }

  @Override
  @NonNull
  public MapRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderDetailMapGmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailMapGmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is told not to attach, so it returns
    // the inflated root. The explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_detail_map_gms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailMapGmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_staff_head;
      // Each result is assigned to its declared class, so a view of a different class under this
      // id throws ClassCastException rather than the missing-view error.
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

      id = R.id.rl_staff;
      RelativeLayout rlStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlStaff == null) {
        break missingId;
      }

      // The cast runs after the first four lookups. A layout whose top view is not a
      // MapRelativeLayout fails here with ClassCastException, and the remaining ids are never
      // looked up.
      MapRelativeLayout rootContainer = (MapRelativeLayout) rootView;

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

      return new OrderDetailMapGmsBinding((MapRelativeLayout) rootView, ivStaffHead, llStaffBounty,
          llStaffCall, rlStaff, rootContainer, tvStaffCall, tvStaffName, tvStaffTable);
    }
    // id is the first lookup that returned null. For example, if tv_staff_name is absent, the five
    // earlier lookups and the cast succeeded, tv_staff_table was never checked, and the message
    // ends in tv_staff_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
