/*
 * Binds the run_order_distribution layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind looks up three row layouts and four text views by ID,
 * casts the root, and hands all of them to the private constructor. Callers use the public fields
 * to fill or hide the rows, and getRoot to place the tree.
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

import com.ralsatra.waimai.R;

public final class RunOrderDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A row container separate from riderText and riderPhoneText, which are looked up on their own.
   */
  @NonNull
  public final LinearLayout riderLayout;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView riderText;

  @NonNull
  public final TextView riderPhoneText;

  /**
   * Private, so instances come only from bind with every view checked non-null.
   */
  private RunOrderDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryTimeLayout, @NonNull LinearLayout distanceLayout,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout riderLayout,
      @NonNull TextView deliveryTimeText, @NonNull TextView distanceText,
      @NonNull TextView riderText, @NonNull TextView riderPhoneText) {
    this.rootView = rootView;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.distanceLayout = distanceLayout;
    this.rootLayout = rootLayout;
    this.riderLayout = riderLayout;
    this.deliveryTimeText = deliveryTimeText;
    this.distanceText = distanceText;
    this.riderText = riderText;
    this.riderPhoneText = riderPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunOrderDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunOrderDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.run_order_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunOrderDistributionBinding bind(@NonNull View rootView) {
    // Breaks out on the first required child view that is missing.
    int id;
    // Seven lookups run in this order, so only the first missing ID is reported. If ll_rider and
    // tv_rider are both missing, the message names ll_rider, because that lookup comes first.
    missingId: {
      id = R.id.ll_delivery_time;
      LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // Placed after two lookups, so a root of the wrong type passes the ll_delivery_time and
      // ll_distance checks and then throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_rider;
      LinearLayout riderLayout = ViewBindings.findChildViewById(rootView, id);
      if (riderLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView riderText = ViewBindings.findChildViewById(rootView, id);
      if (riderText == null) {
        break missingId;
      }

      id = R.id.tv_rider_phone;
      TextView riderPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (riderPhoneText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new RunOrderDistributionBinding((LinearLayout) rootView, deliveryTimeLayout,
          distanceLayout, rootLayout, riderLayout, deliveryTimeText, distanceText, riderText,
          riderPhoneText);
    }
    // Resolves the failed integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
