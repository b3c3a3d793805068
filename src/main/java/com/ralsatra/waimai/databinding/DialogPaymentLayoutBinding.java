/*
 * Binds the dialog_payment_layout layout, whose ConstraintLayout root holds a Button, a
 * RecyclerView, an ImageView and two TextViews. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind resolves the five ids one by one and
 * either returns a fully populated binding or throws, naming the first absent id. Nothing in the
 * class sets up the RecyclerView; it only holds the reference.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView payListRecyclerView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTipText;

  private DialogPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull RecyclerView payListRecyclerView,
      @NonNull ImageView closeImage, @NonNull TextView titleText, @NonNull TextView titleTipText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.payListRecyclerView = payListRecyclerView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.titleTipText = titleTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create parent-specific layout params. Layout attributes
    // set on the root element are therefore not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // A lookup that finds nothing returns null rather than throwing, which is what lets each
      // check below divert to the shared error path.
      id = R.id.btConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_payment_pay_list_rv;
      RecyclerView payListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payListRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's top element; a different root class
      // throws ClassCastException instead of the missing-view error.
      return new DialogPaymentLayoutBinding((ConstraintLayout) rootView, confirmButton,
          payListRecyclerView, closeImage, titleText, titleTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
