/*
 * Binds the run_order_information layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind casts the root and then finds three row layouts and three
 * text views by ID, handing all of them to the private constructor. Callers fill the text views
 * and show or hide the rows through the public fields; getRoot returns the tree.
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

public final class RunOrderInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both are assigned from the one cast root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A row container kept apart from orderIdText, so the whole row can be handled separately from
   * its text.
   */
  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final LinearLayout orderTimeLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView paymentText;

  /**
   * Private, so instances exist only through bind, with each view checked non-null first.
   */
  private RunOrderInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout orderIdLayout,
      @NonNull LinearLayout orderTimeLayout, @NonNull LinearLayout paymentLayout,
      @NonNull TextView orderIdText, @NonNull TextView orderTimeText,
      @NonNull TextView paymentText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.orderIdLayout = orderIdLayout;
    this.orderTimeLayout = orderTimeLayout;
    this.paymentLayout = paymentLayout;
    this.orderIdText = orderIdText;
    this.orderTimeText = orderTimeText;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.run_order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunOrderInformationBinding bind(@NonNull View rootView) {
    // Breaks out on the first required child view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before a
      // missing view can be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The three row layouts are checked before the three text views. If both ll_payment and
      // tv_order_id are missing, the message names ll_payment.
      id = R.id.ll_order_id;
      LinearLayout orderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout orderTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new RunOrderInformationBinding((LinearLayout) rootView, rootLayout, orderIdLayout,
          orderTimeLayout, paymentLayout, orderIdText, orderTimeText, paymentText);
    }
    // Converts the ID set just before the failed lookup into its resource name; e.g. a missing
    // tv_order_time yields that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
