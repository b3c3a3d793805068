/*
 * Binds the fragment_common_order_list layout: a LinearLayout root holding a tab bar, a ViewPager2
 * and four nested bindings for loading, location-failed, no-login and network-error views. bind
 * looks up each view by ID in order and stops at the first ID that yields null. It wraps each of
 * the four in its own binding class through that class's bind. The object is built only after
 * every lookup succeeds, and container and getRoot both return the root view.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.waimai.R;

public final class FragmentCommonOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager2 orderListContainerVp;

  @NonNull
  public final TabLayout orderListToolbarTab;

  /**
   * Nested binding created from the view with ID vLoading, so views inside that sub-layout are
   * reached through this object rather than through this class.
   */
  @NonNull
  public final ItemLoadingLayoutBinding vLoading;

  @NonNull
  public final ItemLocationFailedLayoutBinding vLocationFailed;

  @NonNull
  public final ItemNoLoginBinding vLogin;

  @NonNull
  public final ItemNetworkFailedLayoutBinding vNetworkError;

  private FragmentCommonOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewPager2 orderListContainerVp,
      @NonNull TabLayout orderListToolbarTab, @NonNull ItemLoadingLayoutBinding vLoading,
      @NonNull ItemLocationFailedLayoutBinding vLocationFailed, @NonNull ItemNoLoginBinding vLogin,
      @NonNull ItemNetworkFailedLayoutBinding vNetworkError) {
    this.rootView = rootView;
    this.container = container;
    this.orderListContainerVp = orderListContainerVp;
    this.orderListToolbarTab = orderListToolbarTab;
    this.vLoading = vLoading;
    this.vLocationFailed = vLocationFailed;
    this.vLogin = vLogin;
    this.vNetworkError = vNetworkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; the optional addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast rather than searched for, since findChildViewById only looks below
      // the root; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.order_list_container_vp;
      ViewPager2 orderListContainerVp = ViewBindings.findChildViewById(rootView, id);
      if (orderListContainerVp == null) {
        break missingId;
      }

      id = R.id.order_list_toolbar_tab;
      TabLayout orderListToolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (orderListToolbarTab == null) {
        break missingId;
      }

      id = R.id.vLoading;
      // Looked up as a plain View. The typed wrapper is created on the next line only after the
      // null check, so a missing view is reported here under its own ID.
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method directly,
      // without the message below.
      ItemLoadingLayoutBinding binding_vLoading = ItemLoadingLayoutBinding.bind(vLoading);

      id = R.id.vLocationFailed;
      View vLocationFailed = ViewBindings.findChildViewById(rootView, id);
      if (vLocationFailed == null) {
        break missingId;
      }
      ItemLocationFailedLayoutBinding binding_vLocationFailed = ItemLocationFailedLayoutBinding.bind(vLocationFailed);

      id = R.id.vLogin;
      View vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }
      ItemNoLoginBinding binding_vLogin = ItemNoLoginBinding.bind(vLogin);

      id = R.id.vNetworkError;
      View vNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (vNetworkError == null) {
        break missingId;
      }
      ItemNetworkFailedLayoutBinding binding_vNetworkError = ItemNetworkFailedLayoutBinding.bind(vNetworkError);

      return new FragmentCommonOrderListBinding((LinearLayout) rootView, container,
          orderListContainerVp, orderListToolbarTab, binding_vLoading, binding_vLocationFailed,
          binding_vLogin, binding_vNetworkError);
    }
    // Only a break reaches this point, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
