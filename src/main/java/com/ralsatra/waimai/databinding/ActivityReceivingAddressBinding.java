/*
 * Holds a typed, non-null reference to each view of the receiving-address layout, whose root is a
 * CoordinatorLayout. inflate creates the tree from R.layout.activity_receiving_address and hands
 * the root to bind. bind looks up nine views in a fixed order and stops at the first one absent.
 * The object is built only when every lookup succeeds; otherwise a NullPointerException names the
 * missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.AutoScrollTextView;
import com.ralsatra.waimai.R;

public final class ActivityReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivRelocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMyReceiving;

  @NonNull
  public final RelativeLayout rlCurrentLocation;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvMyReceivingAddress;

  @NonNull
  public final AutoScrollTextView tvCityName;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvRelocation;

  /**
   * Private: bind is the only caller, so no field is ever null once an instance exists.
   */
  private ActivityReceivingAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivRelocation, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llMyReceiving, @NonNull RelativeLayout rlCurrentLocation,
      @NonNull RelativeLayout rlSearchBar, @NonNull RecyclerView rvMyReceivingAddress,
      @NonNull AutoScrollTextView tvCityName, @NonNull TextView tvCurrentLocation,
      @NonNull TextView tvRelocation) {
    this.rootView = rootView;
    this.ivRelocation = ivRelocation;
    this.ivSearch = ivSearch;
    this.llMyReceiving = llMyReceiving;
    this.rlCurrentLocation = rlCurrentLocation;
    this.rlSearchBar = rlSearchBar;
    this.rvMyReceivingAddress = rvMyReceivingAddress;
    this.tvCityName = tvCityName;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvRelocation = tvRelocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while leaving the attach decision to the flag below, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.iv_relocation;
      ImageView ivRelocation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_my_receiving;
      LinearLayout llMyReceiving = ViewBindings.findChildViewById(rootView, id);
      if (llMyReceiving == null) {
        break missingId;
      }

      id = R.id.rl_current_location;
      RelativeLayout rlCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_my_receiving_address;
      RecyclerView rvMyReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not an AutoScrollTextView fails with ClassCastException rather than a null check.
      AutoScrollTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_relocation;
      TextView tvRelocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelocation == null) {
        break missingId;
      }

      // Casting rootView here assumes the inflated root is a CoordinatorLayout.
      return new ActivityReceivingAddressBinding((CoordinatorLayout) rootView, ivRelocation, ivSearch,
          llMyReceiving, rlCurrentLocation, rlSearchBar, rvMyReceivingAddress, tvCityName,
          tvCurrentLocation, tvRelocation);
    }
    // Only reached by break: for example, if tv_relocation is absent, id still holds
    // R.id.tv_relocation and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
