/*
 * Binds the views of the activity_select_coupon layout to typed final fields, with the included
 * toolbar wrapped in its own ToolbarBinding. The inflate overloads build the tree and hand its
 * root to bind, which checks each required child in order and throws naming the first one missing.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind passes the root itself here, so contentLayout and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final TextView tvReceiveCoupon;

  @NonNull
  public final ToolbarBinding vHead;

  @NonNull
  public final View vHeadLine;

  private ActivitySelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvCollect,
      @NonNull TextView tvReceiveCoupon, @NonNull ToolbarBinding vHead, @NonNull View vHeadLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvCollect = rvCollect;
    this.tvReceiveCoupon = tvReceiveCoupon;
    this.vHead = vHead;
    this.vHeadLine = vHeadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML yield no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind gets the layout root. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than a
      // missing-view error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rvCollect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.tvReceiveCoupon;
      TextView tvReceiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCoupon == null) {
        break missingId;
      }

      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // Created only after the null check; if vHeadLine is then missing, this binding is discarded
      // along with the exception.
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      id = R.id.vHeadLine;
      View vHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeadLine == null) {
        break missingId;
      }

      return new ActivitySelectCouponBinding((LinearLayout) rootView, rootView2, rvCollect,
          tvReceiveCoupon, binding_vHead, vHeadLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
