/*
 * Gives typed access to the view tree inflated from layout_redpacket_item: a ConstraintLayout root
 * with one ImageView and six TextViews below it. Inflation routes through bind, which resolves all
 * seven children by id in a fixed order and constructs the binding only when each is present. A
 * missing child ends binding with a NullPointerException naming that child's resource id, so a
 * returned binding never holds a null field.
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

public final class LayoutRedpacketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedpacketType;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Only bind calls this, passing the root already cast to ConstraintLayout.
   */
  private LayoutRedpacketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedpacketType, @NonNull TextView tvCondition, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyMark, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivRedpacketType = ivRedpacketType;
    this.tvCondition = tvCondition;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedpacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedpacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_redpacket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedpacketItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the first missing view.
    int id;
    missingId: {
      // Seven lookups follow, from ivRedpacketType to tvUseTime; if tvTitle is the first absent
      // one, six ids have been tried and the message reports R.id.tvTitle.
      id = R.id.ivRedpacketType;
      ImageView ivRedpacketType = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketType == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyMark;
      TextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new LayoutRedpacketItemBinding((ConstraintLayout) rootView, ivRedpacketType,
          tvCondition, tvMoney, tvMoneyMark, tvTime, tvTitle, tvUseTime);
    }
    // Only a break reaches here; getResourceName converts the int id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
