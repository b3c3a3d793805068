/*
 * Binds the search_box_2 layout to typed fields: a RelativeLayout root with an address row
 * (rlAddress, location icon, AutoScrollTextView address, arrow) and a search bar (rlSearchBar,
 * search icon and text). Both inflate overloads create the views and end in bind. bind checks the
 * seven children in a fixed order and either returns a binding with all fields set or throws with
 * the id of the first one it could not find.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.AutoScrollTextView;
import com.ralsatra.waimai.R;

public final class SearchBox2Binding implements ViewBinding {
  /**
   * Root RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlSearchBar;

  /**
   * The layout must declare the project's AutoScrollTextView for tv_address, because a plain
   * TextView cannot be assigned to this field.
   */
  @NonNull
  public final AutoScrollTextView tvAddress;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after every child lookup returned a view, so no field is ever null.
   */
  private SearchBox2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlSearchBar, @NonNull AutoScrollTextView tvAddress,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.rlAddress = rlAddress;
    this.rlSearchBar = rlSearchBar;
    this.tvAddress = tvAddress;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBox2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params; the root is attached
    // separately below, if at all.
    View root = inflater.inflate(R.layout.search_box_2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBox2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id tracks the lookup in progress, so after a break it names the first view missing in this
    // order.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      // The search container here is looked up as rl_search_bar, and the layout's id must use
      // exactly that name.
      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AutoScrollTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException before a
      // binding is built.
      return new SearchBox2Binding((RelativeLayout) rootView, ivArrowDown, ivLocation, ivSearch,
          rlAddress, rlSearchBar, tvAddress, tvSearch);
    }
    // The message carries the full package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
