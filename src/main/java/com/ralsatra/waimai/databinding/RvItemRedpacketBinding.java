/*
 * Binds the rv_item_redpacket layout, a LinearLayout root with five text views (tvDate, tvMoney,
 * tvRmbTag, tvScale and tvType), to typed fields. The inflate overloads create the view and pass
 * it to bind, which resolves each child by id and returns a binding only if all five are present.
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

public final class RvItemRedpacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRmbTag;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind after every lookup succeeded, so callers can use each field without
   * null checks.
   */
  private RvItemRedpacketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvRmbTag, @NonNull TextView tvScale,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvRmbTag = tvRmbTag;
    this.tvScale = tvScale;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens in the next step, so
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRedpacketBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id always holds the lookup being tried, so breaking out leaves it on the first view that was
    // missing. The ids here are camelCase (tvDate, not tv_date), and they must match the layout
    // exactly.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRmbTag;
      TextView tvRmbTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbTag == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if bind is given the root
      // of a layout with a different top-level type.
      return new RvItemRedpacketBinding((LinearLayout) rootView, tvDate, tvMoney, tvRmbTag, tvScale,
          tvType);
    }
    // The message uses the full resource name, package:id/entry, of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
