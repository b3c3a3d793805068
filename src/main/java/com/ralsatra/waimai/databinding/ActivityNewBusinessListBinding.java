/*
 * Binds the activity_new_business_list layout, whose root is a RelativeLayout, to typed fields for
 * an included network-failure layout, an app bar container, a refresh layout and a list. inflate
 * creates the tree and passes it to bind, which resolves the four IDs in order and wraps the
 * included layout in its own binding. Any missing view stops binding with a NullPointerException
 * naming its ID.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 新的商家列表
 *
 */
public final class ActivityNewBusinessListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included failure layout, not a plain View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ItemNetworkFailedLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout llAppbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNearby;

  private ActivityNewBusinessListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNetworkFailedLayoutBinding errorLayout, @NonNull LinearLayout llAppbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNearby) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.llAppbar = llAppbar;
    this.refreshLayout = refreshLayout;
    this.rvNearby = rvNearby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so the inflated root is
    // what bind receives. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_new_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusinessListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the current lookup, so after a break it names the view that was
    // not found.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // ItemNetworkFailedLayoutBinding.bind checks the included layout's own children and can
      // throw for them even though error_layout itself was found.
      ItemNetworkFailedLayoutBinding binding_errorLayout = ItemNetworkFailedLayoutBinding.bind(errorLayout);

      id = R.id.ll_appbar;
      LinearLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_nearby;
      RecyclerView rvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rvNearby == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout fails
      // only once every child was found.
      return new ActivityNewBusinessListBinding((RelativeLayout) rootView, binding_errorLayout,
          llAppbar, refreshLayout, rvNearby);
    }
    // For example, a missing rv_nearby leaves id at R.id.rv_nearby, and the message ends with its
    // package:id/rv_nearby name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
