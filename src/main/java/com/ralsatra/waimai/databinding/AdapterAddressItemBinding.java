/*
 * Binds one address list row to typed view fields. inflate builds the view tree from
 * R.layout.adapter_address_item and passes its root to bind. bind looks up each required child by
 * ID and wraps them, with the root, in one holder whose fields are final. Callers may skip inflate
 * and call bind directly on a view they already hold. If a layout change drops a listed ID or
 * gives it another view class, the failure shows up inside bind, not later when a field is read.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivSecect;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNotIn;

  @NonNull
  public final TextView tvType;

  private AdapterAddressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivModify, @NonNull ImageView ivSecect,
      @NonNull RelativeLayout llAddress, @NonNull LinearLayout llUser, @NonNull TextView tvAdress,
      @NonNull TextView tvInfo, @NonNull TextView tvNotIn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivModify = ivModify;
    this.ivSecect = ivSecect;
    this.llAddress = llAddress;
    this.llUser = llUser;
    this.tvAdress = tvAdress;
    this.tvInfo = tvInfo;
    this.tvNotIn = tvNotIn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent LayoutParams, so rows placed in
    // a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and the view is added afterwards only on request.
    // This way the parent still supplies LayoutParams, and bind always receives the inflated root
    // rather than the parent. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block to the error path below. id always holds
    // the ID of the lookup that just ran, so the message names the first missing view. Example: if
    // iv_modify is absent, bind finds iv_delete, stops at iv_modify, reports iv_modify, and never
    // checks the later IDs.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.iv_secect;
      ImageView ivSecect = ViewBindings.findChildViewById(rootView, id);
      if (ivSecect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after the three image lookups have already succeeded.
      RelativeLayout llAddress = (RelativeLayout) rootView;

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_not_in;
      TextView tvNotIn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotIn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new AdapterAddressItemBinding((RelativeLayout) rootView, ivDelete, ivModify, ivSecect,
          llAddress, llUser, tvAdress, tvInfo, tvNotIn, tvType);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
