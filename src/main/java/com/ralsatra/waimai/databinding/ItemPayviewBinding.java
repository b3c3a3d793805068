/*
 * Binds the five child views of R.layout.item_payview: three TextViews and two ImageViews under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by id in a fixed order and builds the binding only when all
 * five exist; otherwise it throws with the missing view's resource name. The resulting fields are
 * final and all point into the same tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ItemPayviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPayAmountTv;

  @NonNull
  public final TextView itemPayDesTv;

  @NonNull
  public final ImageView itemPayIconIv;

  @NonNull
  public final TextView itemPayNameTv;

  @NonNull
  public final ImageView itemPaySelectIv;

  /**
   * Called only from bind, with arguments in field order. Several arguments share the TextView
   * type, so swapping two of them would compile yet store the wrong views.
   */
  private ItemPayviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPayAmountTv, @NonNull TextView itemPayDesTv,
      @NonNull ImageView itemPayIconIv, @NonNull TextView itemPayNameTv,
      @NonNull ImageView itemPaySelectIv) {
    this.rootView = rootView;
    this.itemPayAmountTv = itemPayAmountTv;
    this.itemPayDesTv = itemPayDesTv;
    this.itemPayIconIv = itemPayIconIv;
    this.itemPayNameTv = itemPayNameTv;
    this.itemPaySelectIv = itemPaySelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // For example, if item_pay_amount_tv is missing, id still holds its value when break runs, so
    // the message names that view.
    missingId: {
      id = R.id.item_pay_amount_tv;
      TextView itemPayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayAmountTv == null) {
        break missingId;
      }

      id = R.id.item_pay_des_tv;
      TextView itemPayDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayDesTv == null) {
        break missingId;
      }

      id = R.id.item_pay_icon_iv;
      ImageView itemPayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayIconIv == null) {
        break missingId;
      }

      id = R.id.item_pay_name_tv;
      TextView itemPayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayNameTv == null) {
        break missingId;
      }

      id = R.id.item_pay_select_iv;
      ImageView itemPaySelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaySelectIv == null) {
        break missingId;
      }

      return new ItemPayviewBinding((ConstraintLayout) rootView, itemPayAmountTv, itemPayDesTv,
          itemPayIconIv, itemPayNameTv, itemPaySelectIv);
    }
    // getResourceName gives the package-qualified name, so the message reads "Missing required
    // view with ID: " followed by package:id/item_pay_select_iv or whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
