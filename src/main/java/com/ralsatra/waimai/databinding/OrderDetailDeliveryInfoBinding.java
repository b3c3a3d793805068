/*
 * Wraps the order_detail_delivery_info layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order and calls the private constructor only
 * after all are found, so a returned instance never has a null field. If a child is missing, bind
 * stops at the first absent id and throws a NullPointerException naming it. getRoot returns the
 * same view that was bound.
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

public final class OrderDetailDeliveryInfoBinding implements ViewBinding {
  /**
   * Holds the bound root. bind passes the same rootView here and as rootContainer, so getRoot()
   * and rootContainer are one view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout latDeliveryAddress;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView personUser;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressTip;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvLiftCode;

  private OrderDetailDeliveryInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout latDeliveryAddress, @NonNull LinearLayout rootContainer,
      @NonNull TextView personUser, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryAddressTip, @NonNull TextView tvDeliveryMode,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvLiftCode) {
    this.rootLayout = rootLayout;
    this.latDeliveryAddress = latDeliveryAddress;
    this.rootContainer = rootContainer;
    this.personUser = personUser;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressTip = tvDeliveryAddressTip;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvLiftCode = tvLiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderDetailDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent while still returning the inflated root rather than parent. The root is attached
    // separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailDeliveryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lat_delivery_address;
      // findChildViewById searches the views beneath rootView, so each of these ids has to be on a
      // descendant, not on the root itself.
      LinearLayout latDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (latDeliveryAddress == null) {
        break missingId;
      }

      // The root doubles as rootContainer. This cast throws ClassCastException if the layout's top
      // view is not a LinearLayout, and it runs only after lat_delivery_address was found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.personguser;
      TextView personUser = ViewBindings.findChildViewById(rootView, id);
      if (personUser == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_tip;
      TextView tvDeliveryAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_delivery_mode;
      TextView tvDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvLiftCode;
      TextView tvLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftCode == null) {
        break missingId;
      }

      return new OrderDetailDeliveryInfoBinding((LinearLayout) rootView, latDeliveryAddress,
          rootContainer, personUser, tvDeliveryAddress, tvDeliveryAddressTip, tvDeliveryMode,
          tvDeliveryTime, tvLiftCode);
    }
    // Reached only through a break, with id still holding the first lookup that came back null.
    // For example, if tv_delivery_mode is absent, the four lookups before it succeeded and the
    // later ones never ran. getResourceName then yields a package:type/name string ending in
    // tv_delivery_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
