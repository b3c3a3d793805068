/*
 * Exposes the child views of a search result row with a LinearLayout root as final fields,
 * including a nested RecyclerView. inflate builds the layout and passes its root to bind, and bind
 * can also take a view inflated elsewhere. bind resolves nine ids in order and returns a binding
 * only when each one is found. On the first miss it stops and throws with that id's resource name.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as plain View, so whatever view type carries the divider1 id is accepted without a
   * type check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llActivityTagContainer;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set in
   * this class.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvClosing;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPeisongTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTipLabel;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private ListItemSearchLayoutBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llActivityTagContainer,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvClosing, @NonNull TextView tvDistance,
      @NonNull TextView tvPeisongTime, @NonNull TextView tvShopName, @NonNull TextView tvTipLabel) {
    this.root = root;
    this.divider = divider;
    this.ivPhoto = ivPhoto;
    this.llActivityTagContainer = llActivityTagContainer;
    this.rvProducts = rvProducts;
    this.tvClosing = tvClosing;
    this.tvDistance = tvDistance;
    this.tvPeisongTime = tvPeisongTime;
    this.tvShopName = tvShopName;
    this.tvTipLabel = tvTipLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this row rather than parent; parent still supplies
    // layout params. Attaching is done below only when attachToParent is true, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field is named divider but the layout id is divider1, so a missing view is reported as
      // divider1.
      id = R.id.divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_activity_tag_container;
      LinearLayout llActivityTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTagContainer == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_closing;
      TextView tvClosing = ViewBindings.findChildViewById(rootView, id);
      if (tvClosing == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_peisong_time;
      TextView tvPeisongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisongTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tip_label;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ListItemSearchLayoutBinding((LinearLayout) rootView, divider, ivPhoto,
          llActivityTagContainer, rvProducts, tvClosing, tvDistance, tvPeisongTime, tvShopName,
          tvTipLabel);
    }
    // If divider1 and iv_photo are present but ll_activity_tag_container is not, the message names
    // ll_activity_tag_container and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
