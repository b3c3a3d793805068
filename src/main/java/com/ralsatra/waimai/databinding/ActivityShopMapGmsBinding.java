/*
 * Binds the activity_shop_map_gms layout, whose root is a RelativeLayout holding a nav text view
 * and an included toolbar under title_lay. Both inflate overloads end in bind, which finds each
 * child once and keeps it in a final field. Callers then use getRoot as the content view and reach
 * the children through the public fields without further lookups.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityShopMapGmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nav;

  @NonNull
  public final ToolbarBinding titleLay;

  private ActivityShopMapGmsBinding(@NonNull RelativeLayout rootView, @NonNull TextView nav,
      @NonNull ToolbarBinding titleLay) {
    this.rootView = rootView;
    this.nav = nav;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMapGmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMapGmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it attaching;
    // the optional attach is done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_shop_map_gms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMapGmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found: with nav present but title_lay absent, the exception names title_lay.
    missingId: {
      id = R.id.nav;
      TextView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      ToolbarBinding binding_titleLay = ToolbarBinding.bind(titleLay);

      // Assumes the layout's root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityShopMapGmsBinding((RelativeLayout) rootView, nav, binding_titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
