/*
 * Collects the views of the activity_select_country layout into typed final fields, including
 * three included sub-layouts wrapped in their own binding types. The inflate overloads create the
 * tree and pass its root to bind. bind resolves every child by id in declaration order and stops
 * at the first missing one. Each nested binding is created right after its view is found, so a
 * later missing id can still abort after some nested binds have run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rightListView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View vCityLine;

  /**
   * Nested bindings wrap the included views found under v_empty, v_head and v_loading; the
   * included layouts' own views are reached through them.
   */
  @NonNull
  public final CustomEmptyViewBinding vEmpty;

  @NonNull
  public final ToolbarBinding vHead;

  @NonNull
  public final CustomLoadingViewBinding vLoading;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull RecyclerView leftListView,
      @NonNull LinearLayout llData, @NonNull RecyclerView rightListView, @NonNull TextView tvCity,
      @NonNull View vCityLine, @NonNull CustomEmptyViewBinding vEmpty,
      @NonNull ToolbarBinding vHead, @NonNull CustomLoadingViewBinding vLoading) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.leftListView = leftListView;
    this.llData = llData;
    this.rightListView = rightListView;
    this.tvCity = tvCity;
    this.vCityLine = vCityLine;
    this.vEmpty = vEmpty;
    this.vHead = vHead;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the root's XML layout_ attributes
    // produce no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind needs.
    // parent is passed only so the LayoutParams fit it, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.left_listView;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.right_listview;
      RecyclerView rightListView = ViewBindings.findChildViewById(rootView, id);
      if (rightListView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.v_city_line;
      View vCityLine = ViewBindings.findChildViewById(rootView, id);
      if (vCityLine == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // Built as soon as the view is found; if a later lookup fails, this nested binding is
      // dropped along with the exception.
      CustomEmptyViewBinding binding_vEmpty = CustomEmptyViewBinding.bind(vEmpty);

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      CustomLoadingViewBinding binding_vLoading = CustomLoadingViewBinding.bind(vLoading);

      // The ConstraintLayout cast comes only after every lookup has succeeded, so a missing view
      // is reported first.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, ivLocation, leftListView,
          llData, rightListView, tvCity, vCityLine, binding_vEmpty, binding_vHead, binding_vLoading);
    }
    // Only the first missing view is named; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
