/*
 * Binds the search_box_3 layout to typed fields: a RelativeLayout root with an address row
 * (rlAddress, location icon, AutoScrollTextView address, arrow), a search box (rlSearchBox, search
 * icon and text), and a weather block (rlWeather, weather icon, weather, degree and air-quality
 * texts). The inflate overloads create the views and then call bind. bind resolves all twelve
 * children in a fixed order and returns a binding only if each one exists; otherwise it throws an
 * exception naming the first missing id.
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

public final class SearchBox3Binding implements ViewBinding {
  /**
   * Root RelativeLayout of the layout, reachable only through getRoot.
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
  public final ImageView ivWeather;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlSearchBox;

  /**
   * Weather container; with ivWeather, tvWeather, tvDegree and tvAirQuality it forms the part that
   * sets this binding apart from a plain address-and-search box.
   */
  @NonNull
  public final RelativeLayout rlWeather;

  /**
   * Must be declared in the layout as the project's AutoScrollTextView for the typed lookup to
   * succeed.
   */
  @NonNull
  public final AutoScrollTextView tvAddress;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private and reached only from bind after all twelve lookups are non-null, so each public field
   * can be used without a null check.
   */
  private SearchBox3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch, @NonNull ImageView ivWeather,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlSearchBox,
      @NonNull RelativeLayout rlWeather, @NonNull AutoScrollTextView tvAddress,
      @NonNull TextView tvAirQuality, @NonNull TextView tvDegree, @NonNull TextView tvSearch,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivWeather = ivWeather;
    this.rlAddress = rlAddress;
    this.rlSearchBox = rlSearchBox;
    this.rlWeather = rlWeather;
    this.tvAddress = tvAddress;
    this.tvAirQuality = tvAirQuality;
    this.tvDegree = tvDegree;
    this.tvSearch = tvSearch;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBox3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBox3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params, and the root always comes back unattached
    // here; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.search_box_3, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBox3Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step stores its id before the lookup so a break carries it out. Steps run in this
    // order; if, for example, both iv_weather and tv_weather were missing, iv_weather would be
    // reported, because it is checked fourth and tv_weather last.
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

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.rl_weather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AutoScrollTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The air-quality and degree texts are resolved one after the other, and either one being
      // absent aborts the bind.
      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and any other type throws a
      // ClassCastException.
      return new SearchBox3Binding((RelativeLayout) rootView, ivArrowDown, ivLocation, ivSearch,
          ivWeather, rlAddress, rlSearchBox, rlWeather, tvAddress, tvAirQuality, tvDegree, tvSearch,
          tvWeather);
    }
    // getResourceName gives the package:id/entry form of the first id in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
