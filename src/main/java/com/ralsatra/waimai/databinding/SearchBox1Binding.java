/*
 * Binds the search_box_1 layout to typed fields: a RelativeLayout root holding the address row
 * (rlAddress with a location icon, an AutoScrollTextView address and an arrow) and the search area
 * (rlSearchBox with a search icon and text). The inflate overloads build the view tree and then
 * call bind. bind resolves all seven children in a fixed order and either returns a binding with
 * every field set or throws with the first id it could not find.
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

public final class SearchBox1Binding implements ViewBinding {
  /**
   * Root RelativeLayout of the inflated layout, exposed only through getRoot.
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
  public final RelativeLayout rlSearchBox;

  /**
   * The address text uses the project's AutoScrollTextView, so the layout must declare that widget
   * type for this id.
   */
  @NonNull
  public final AutoScrollTextView tvAddress;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private and called only from bind once all seven lookups are non-null.
   */
  private SearchBox1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlSearchBox, @NonNull AutoScrollTextView tvAddress,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.rlAddress = rlAddress;
    this.rlSearchBox = rlSearchBox;
    this.tvAddress = tvAddress;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBox1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBox1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag always returns the root unattached; attaching, if requested, is done next
    // through addView.
    View root = inflater.inflate(R.layout.search_box_1, parent, false);
    // attachToParent true with a null parent would call addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBox1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Setting id before each lookup lets a break carry the failing id out of the block; the order
    // of the steps decides which id is reported when several are missing.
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

      // This layout's search container id is rl_search_box, and the lookup only succeeds if the
      // layout uses that same name.
      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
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

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new SearchBox1Binding((RelativeLayout) rootView, ivArrowDown, ivLocation, ivSearch,
          rlAddress, rlSearchBox, tvAddress, tvSearch);
    }
    // The resource name has the form package:id/entry and names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
