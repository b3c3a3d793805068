/*
 * Binds the activity_transfer layout, whose ConstraintLayout root holds phone and amount input
 * fields, several text views, two divider views and an included toolbar. inflate builds the tree
 * and calls bind, which looks the children up in a fixed order, wraps the toolbar in its own
 * binding and stores everything in final fields. The root is exposed twice, as getRoot and as
 * contentLayout. A missing child makes bind throw with that child's resource name.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * Refers to the same view object that getRoot returns, not to a separate child container.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView desMoney;

  @NonNull
  public final EditText phone;

  /**
   * Typed as the shared ClearEditText widget, so the layout must declare that class under
   * et_recharge, not a plain EditText.
   */
  @NonNull
  public final ClearEditText recharge;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ToolbarBinding titleLay;

  @NonNull
  public final TextView transfer;

  private ActivityTransferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView des, @NonNull TextView desMoney,
      @NonNull EditText phone, @NonNull ClearEditText recharge, @NonNull View line1,
      @NonNull View line2, @NonNull ToolbarBinding titleLay, @NonNull TextView transfer) {
    this.rootView = rootView;
    this.all = all;
    this.contentLayout = contentLayout;
    this.des = des;
    this.desMoney = desMoney;
    this.phone = phone;
    this.recharge = recharge;
    this.line1 = line1;
    this.line2 = line2;
    this.titleLay = titleLay;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at a break it holds the first missing child; with
    // all and des present but des_money absent, the message names des_money.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up among the children, so it is never
      // missing and no id is set for it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.des_money;
      TextView desMoney = ViewBindings.findChildViewById(rootView, id);
      if (desMoney == null) {
        break missingId;
      }

      // The field drops the et_ prefix of its id; phone reads et_phone and recharge reads
      // et_recharge.
      id = R.id.et_phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.et_recharge;
      ClearEditText recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      // Wraps the included toolbar before the last lookup; if transfer is then missing, this
      // wrapper is dropped with the exception.
      ToolbarBinding binding_titleLay = ToolbarBinding.bind(titleLay);

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // rootView is passed both as the root and as contentLayout, so both refer to one view.
      return new ActivityTransferBinding((ConstraintLayout) rootView, all, contentLayout, des,
          desMoney, phone, recharge, line1, line2, binding_titleLay, transfer);
    }
    // Names the missing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
