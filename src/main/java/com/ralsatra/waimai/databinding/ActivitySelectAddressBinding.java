/*
 * Binds the select-address layout, rooted in a LinearLayout, to typed final fields: the current
 * address and city text, an address input, three lists (saved addresses, nearby addresses and
 * search results), and the layouts that group them. Callers inflate through either overload or
 * pass an existing root to bind. bind looks up each required child by id in a fixed order. The
 * private constructor runs only after every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentAddressText;

  @NonNull
  public final ClearEditText addressInput;

  @NonNull
  public final LinearLayout myAddressLayout;

  @NonNull
  public final LinearLayout nearAddressLayout;

  /**
   * Filled from neighboring_address, while myAddressList and searchList come from rv_myAddress and
   * search_address. Each field maps to exactly one id, so swapping adapters between them changes
   * which list shows what.
   */
  @NonNull
  public final RecyclerView neighboringList;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final TextView repositionText;

  @NonNull
  public final RecyclerView myAddressList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView moreAddressText;

  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentAddressText, @NonNull ClearEditText addressInput,
      @NonNull LinearLayout myAddressLayout, @NonNull LinearLayout nearAddressLayout,
      @NonNull RecyclerView neighboringList, @NonNull LinearLayout noSearchLayout,
      @NonNull TextView repositionText, @NonNull RecyclerView myAddressList,
      @NonNull RecyclerView searchList, @NonNull TextView cancelText, @NonNull TextView cityText,
      @NonNull TextView moreAddressText) {
    this.rootView = rootView;
    this.currentAddressText = currentAddressText;
    this.addressInput = addressInput;
    this.myAddressLayout = myAddressLayout;
    this.nearAddressLayout = nearAddressLayout;
    this.neighboringList = neighboringList;
    this.noSearchLayout = noSearchLayout;
    this.repositionText = repositionText;
    this.myAddressList = myAddressList;
    this.searchList = searchList;
    this.cancelText = cancelText;
    this.cityText = cityText;
    this.moreAddressText = moreAddressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // deferring attachment to the branch below. A true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a failure can be reported by name.
    int id;
    // Each of the twelve lookups can break out of this block; the first one that is null ends the
    // search, and later ids are never checked.
    missingId: {
      id = R.id.current_address;
      TextView currentAddressText = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressText == null) {
        break missingId;
      }

      id = R.id.input_address;
      ClearEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.ll_myAddress;
      LinearLayout myAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_near_address;
      LinearLayout nearAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearAddressLayout == null) {
        break missingId;
      }

      id = R.id.neighboring_address;
      RecyclerView neighboringList = ViewBindings.findChildViewById(rootView, id);
      if (neighboringList == null) {
        break missingId;
      }

      id = R.id.no_search_layout;
      LinearLayout noSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchLayout == null) {
        break missingId;
      }

      id = R.id.reposition;
      TextView repositionText = ViewBindings.findChildViewById(rootView, id);
      if (repositionText == null) {
        break missingId;
      }

      id = R.id.rv_myAddress;
      RecyclerView myAddressList = ViewBindings.findChildViewById(rootView, id);
      if (myAddressList == null) {
        break missingId;
      }

      id = R.id.search_address;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // The id is spelled tv_cancle in the resources, and the lookup must use that exact name.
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

      id = R.id.tv_more_address;
      TextView moreAddressText = ViewBindings.findChildViewById(rootView, id);
      if (moreAddressText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type with all ids
      // present throws ClassCastException here.
      return new ActivitySelectAddressBinding((LinearLayout) rootView, currentAddressText,
          addressInput, myAddressLayout, nearAddressLayout, neighboringList, noSearchLayout,
          repositionText, myAddressList, searchList, cancelText, cityText, moreAddressText);
    }
    // For example, if no_search_layout is absent, id equals R.id.no_search_layout, the views found
    // before it are discarded, and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
