/*
 * Holds typed references to the views of the activity_select_address_google layout so callers
 * avoid repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, wraps the included loading view in its own binding, and
 * calls the private constructor. All fields are final and set once, so a binding stays tied to the
 * one tree it was made from.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivitySelectAddressGoogleBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes this same view to contentLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraMark;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvCurrent;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Nested binding rooted at the included view with id v_loading; that view's inner views are
   * reached through it.
   */
  @NonNull
  public final ItemLoadingViewBinding vLoading;

  private ActivitySelectAddressGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ClearEditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivCameraMark, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvCurrent, @NonNull RecyclerView rvKeyword,
      @NonNull LinearLayout searchBar, @NonNull ItemLoadingViewBinding vLoading) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivCameraMark = ivCameraMark;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlHead = rlHead;
    this.rvCurrent = rvCurrent;
    this.rvKeyword = rvKeyword;
    this.searchBar = searchBar;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so that the LayoutParams fit
    // it. Attaching with addView afterwards means bind always gets the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_select_address_google, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressGoogleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing view is reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id naming the missing view. Lookups
      // run in field order, and only the first missing one is reported.
      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_mark;
      ImageView ivCameraMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMark == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_current;
      RecyclerView rvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrent == null) {
        break missingId;
      }

      id = R.id.rv_keyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      ItemLoadingViewBinding binding_vLoading = ItemLoadingViewBinding.bind(vLoading);

      return new ActivitySelectAddressGoogleBinding((ConstraintLayout) rootView, contentLayout,
          etContent, ivBack, ivCameraMark, ivSearch, llSearch, rlHead, rvCurrent, rvKeyword,
          searchBar, binding_vLoading);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
