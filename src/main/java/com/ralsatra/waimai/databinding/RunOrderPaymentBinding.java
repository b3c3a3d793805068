/*
 * Binds the run_order_payment layout, whose root must be a LinearLayout. inflate builds the tree
 * and passes its root to bind. bind finds two row layouts and four text views by ID and hands
 * them, with the root, to the private constructor. The root is reached only through getRoot; this
 * binding has no public rootLayout field.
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

public final class RunOrderPaymentBinding implements ViewBinding {
  /**
   * The only reference to the root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A row container kept apart from redText, so the row can be handled separately from its text.
   */
  @NonNull
  public final LinearLayout redLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView actuallyPaidText;

  @NonNull
  public final TextView deliveryPricesText;

  @NonNull
  public final TextView redText;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so every instance comes from bind with each view checked non-null.
   */
  private RunOrderPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout redLayout,
      @NonNull LinearLayout tipLayout, @NonNull TextView actuallyPaidText,
      @NonNull TextView deliveryPricesText, @NonNull TextView redText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.redLayout = redLayout;
    this.tipLayout = tipLayout;
    this.actuallyPaidText = actuallyPaidText;
    this.deliveryPricesText = deliveryPricesText;
    this.redText = redText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.run_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunOrderPaymentBinding bind(@NonNull View rootView) {
    // Breaks out on the first required child view that is missing.
    int id;
    // Layouts are checked before text views. If ll_tip and tv_tip are both missing, the message
    // names ll_tip.
    missingId: {
      id = R.id.ll_red;
      LinearLayout redLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_actually_paid;
      TextView actuallyPaidText = ViewBindings.findChildViewById(rootView, id);
      if (actuallyPaidText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_prices;
      TextView deliveryPricesText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPricesText == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView redText = ViewBindings.findChildViewById(rootView, id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as a missing view.
      return new RunOrderPaymentBinding((LinearLayout) rootView, redLayout, tipLayout,
          actuallyPaidText, deliveryPricesText, redText, tipText);
    }
    // id holds the ID whose lookup returned null and is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
