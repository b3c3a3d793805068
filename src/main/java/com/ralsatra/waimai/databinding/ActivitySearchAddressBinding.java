/*
 * Binds the search-address layout, rooted in a LinearLayout, to typed final fields for an address
 * input, a back image, a list, a tab layout, two text views and a view pager. The inflate
 * overloads create the view tree and pass it to bind, while callers with an existing root call
 * bind directly. bind checks each required child in a fixed order and constructs the binding only
 * after all are found. It throws a NullPointerException for the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText addressInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ViewPager addressPager;

  private ActivitySearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText addressInput, @NonNull ImageView backImage,
      @NonNull RecyclerView addressList, @NonNull TabLayout tabLayout,
      @NonNull TextView cancelText, @NonNull TextView cityText, @NonNull ViewPager addressPager) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.backImage = backImage;
    this.addressList = addressList;
    this.tabLayout = tabLayout;
    this.cancelText = cancelText;
    this.cityText = cityText;
    this.addressPager = addressPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root carries no container layout params until the caller attaches it.
   */
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params and
    // the explicit addView below does the attaching once. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which id was missing.
    int id;
    // Any null result breaks out of this block, abandoning the views already found.
    missingId: {
      id = R.id.input_address;
      ClearEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.toolbar_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.vp_address;
      ViewPager addressPager = ViewBindings.findChildViewById(rootView, id);
      if (addressPager == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root that is not a LinearLayout but
      // has every child throws ClassCastException rather than the missing-id error.
      return new ActivitySearchAddressBinding((LinearLayout) rootView, addressInput, backImage,
          addressList, tabLayout, cancelText, cityText, addressPager);
    }
    // For example, a missing vp_address leaves id at R.id.vp_address, and the message ends with
    // that package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
