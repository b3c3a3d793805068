/*
 * Binds the shop map layout: bind finds the nav text view and the title_lay view below the root,
 * wraps title_lay in a ToolbarBinding, and returns the binding only if both lookups succeed,
 * otherwise throwing a NullPointerException naming the first missing id.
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

public final class ActivityShopMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nav;

  /**
   * A nested binding rather than a view, so the toolbar layout's views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding titleLay;

  private ActivityShopMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView nav,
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
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMapBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nav;
      TextView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.title_lay;
      // Looked up as a plain View, since only ToolbarBinding.bind needs its concrete type.
      View titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      // Runs only after title_lay was found, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_titleLay = ToolbarBinding.bind(titleLay);

      return new ActivityShopMapBinding((RelativeLayout) rootView, nav, binding_titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
