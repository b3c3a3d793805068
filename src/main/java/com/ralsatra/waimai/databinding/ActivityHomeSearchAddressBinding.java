/*
 * Gives typed access to the views of the address search screen: the search bar with its text field
 * and icon, the city and cancel labels, and the results list. inflate creates the layout and
 * passes its root to bind, which looks up all six children by id and then calls the constructor.
 * No nested binding is used, and the root is checked as a LinearLayout only at the final step.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityHomeSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final RecyclerView searchAddressRecyclerView;

  /**
   * Text field read from et_search; the binding holds only the reference, and any text handling is
   * up to the caller.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView searchIcon;

  private ActivityHomeSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView cityNameText,
      @NonNull RecyclerView searchAddressRecyclerView, @NonNull EditText searchEditText,
      @NonNull RelativeLayout searchLayout, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.cityNameText = cityNameText;
    this.searchAddressRecyclerView = searchAddressRecyclerView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchAddressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups follow id name order, from et_search to tv_city_name, so the first absent id in
      // that order is the one reported.
      id = R.id.et_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView searchAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      // Arguments are reordered here to match the constructor, which starts with cancelText and
      // cityNameText; the root cast happens only after all six lookups succeed.
      return new ActivityHomeSearchAddressBinding((LinearLayout) rootView, cancelText, cityNameText,
          searchAddressRecyclerView, searchEditText, searchLayout, searchIcon);
    }
    // id is the id of the failed lookup: if tv_cancel is missing, tv_city_name is never looked up
    // and the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
