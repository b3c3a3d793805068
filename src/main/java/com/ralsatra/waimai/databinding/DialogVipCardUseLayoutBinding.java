/*
 * Wraps dialog_vip_card_use_layout, giving typed access to a RecyclerView and a cancel text view
 * under a LinearLayout root. Callers get an instance from inflate, which creates the tree and may
 * attach it to a parent, or from bind on an existing root. bind fails with a NullPointerException
 * naming rv_card or tv_cancel, whichever is checked first and found absent.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogVipCardUseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvCancel;

  private DialogVipCardUseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCard, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCardUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCardUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the layout's own width and height
    // attributes become layout parameters, yet inflate still returns this layout's root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_vip_card_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCardUseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // rv_card is checked before tv_cancel, so if both are absent the message names rv_card.
      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogVipCardUseLayoutBinding((LinearLayout) rootView, rvCard, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
