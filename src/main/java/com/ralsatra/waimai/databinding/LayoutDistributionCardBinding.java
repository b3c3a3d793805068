/*
 * Binds the distribution card layout, a RelativeLayout root holding three ImageViews and six
 * TextViews, to typed final fields. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which looks every child up
 * by id in a fixed order and either builds the binding or throws naming the first missing id. Once
 * built, the binding only exposes the views and holds no other state.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutDistributionCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView card;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reductionFee;

  @NonNull
  public final TextView validDay;

  @NonNull
  public final TextView validity;

  private LayoutDistributionCardBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull ImageView card, @NonNull ImageView select,
      @NonNull TextView cardName, @NonNull TextView number, @NonNull TextView price,
      @NonNull TextView reductionFee, @NonNull TextView validDay, @NonNull TextView validity) {
    this.root = root;
    this.background = background;
    this.card = card;
    this.select = select;
    this.cardName = cardName;
    this.number = number;
    this.price = price;
    this.reductionFee = reductionFee;
    this.validDay = validDay;
    this.validity = validity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDistributionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without parent
    // layout params, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistributionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the card root, not the parent; when a parent
    // is given it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_distribution_card, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must be passed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistributionCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; for example, if ivSelect is absent
    // the break leaves id at R.id.ivSelect, the six TextViews are never searched, and the
    // exception names ivSelect.
    missingId: {
      id = R.id.ivBackground;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvReductionFee;
      TextView reductionFee = ViewBindings.findChildViewById(rootView, id);
      if (reductionFee == null) {
        break missingId;
      }

      id = R.id.tvValidDay;
      TextView validDay = ViewBindings.findChildViewById(rootView, id);
      if (validDay == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new LayoutDistributionCardBinding((RelativeLayout) rootView, background, card, select,
          cardName, number, price, reductionFee, validDay, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
