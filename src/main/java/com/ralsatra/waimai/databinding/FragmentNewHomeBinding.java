/*
 * Looks up the views of the fragment_new_home layout by ID and holds them as typed final fields,
 * so callers reach each view without repeated lookups. Both inflate overloads build the view tree
 * without attaching it, add it to the parent only on request, and then pass it to bind, the single
 * place where every field is resolved. bind checks each required ID in a fixed order and wraps the
 * barrage sub-tree and the three status sub-trees in their own binding classes. It throws on the
 * first ID it cannot find, so no binding with a null field is ever returned.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reachable only through getRoot; the public fields cover its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout fbShopCar;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivShopCar;

  /**
   * Child binding built from the lyBarrage view, so that sub-tree's own views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final MallHpmBarrageBinding barrageBinding;

  @NonNull
  public final CoordinatorLayout lyRoot;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final CollapsingToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvCommodityCount;

  /**
   * Child binding built from the vLoading view.
   */
  @NonNull
  public final ItemLoadingLayoutBinding loadingBinding;

  /**
   * Child binding built from the vLocationFailed view.
   */
  @NonNull
  public final ItemLocationFailedLayoutBinding locationFailedBinding;

  /**
   * Child binding built from the vNetworkFailed view.
   */
  @NonNull
  public final ItemNetworkFailedLayoutBinding networkFailedBinding;

  /**
   * Private: only bind calls it, and only after every lookup has succeeded, so each argument is
   * non-null.
   */
  private FragmentNewHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout fbShopCar, @NonNull ImageView ivKefu, @NonNull ImageView ivShopCar,
      @NonNull MallHpmBarrageBinding barrageBinding, @NonNull CoordinatorLayout lyRoot,
      @NonNull RecyclerView rvModule, @NonNull SmartRefreshLayout srlMain,
      @NonNull LinearLayout stop, @NonNull CollapsingToolbarLayout toolBarLayout,
      @NonNull TextView tvCommodityCount, @NonNull ItemLoadingLayoutBinding loadingBinding,
      @NonNull ItemLocationFailedLayoutBinding locationFailedBinding,
      @NonNull ItemNetworkFailedLayoutBinding networkFailedBinding) {
    this.rootView = rootView;
    this.fbShopCar = fbShopCar;
    this.ivKefu = ivKefu;
    this.ivShopCar = ivShopCar;
    this.barrageBinding = barrageBinding;
    this.lyRoot = lyRoot;
    this.rvModule = rvModule;
    this.srlMain = srlMain;
    this.stop = stop;
    this.toolBarLayout = toolBarLayout;
    this.tvCommodityCount = tvCommodityCount;
    this.loadingBinding = loadingBinding;
    this.locationFailedBinding = locationFailedBinding;
    this.networkFailedBinding = networkFailedBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the caller gets an unattached tree and must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind receives the layout's own root and not the parent; a
    // non-null parent still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and a run with every
    // lookup succeeding ends in the return inside the block.
    missingId: {
      id = R.id.fb_shop_car;
      RelativeLayout fbShopCar = ViewBindings.findChildViewById(rootView, id);
      if (fbShopCar == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.lyBarrage;
      // Fetched as a plain View; MallHpmBarrageBinding.bind then resolves the typed views inside
      // this sub-tree.
      View lyBarrage = ViewBindings.findChildViewById(rootView, id);
      if (lyBarrage == null) {
        break missingId;
      }
      MallHpmBarrageBinding barrageBinding = MallHpmBarrageBinding.bind(lyBarrage);

      id = R.id.lyRoot;
      CoordinatorLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.rvModule;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.stop;
      LinearLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      CollapsingToolbarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_commodity_count;
      TextView tvCommodityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCount == null) {
        break missingId;
      }

      // The loading, location-failed and network-failed views are handled the same way: found as
      // plain Views, then wrapped by their own binding's bind.
      id = R.id.vLoading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      ItemLoadingLayoutBinding loadingBinding = ItemLoadingLayoutBinding.bind(vLoading);

      id = R.id.vLocationFailed;
      View vLocationFailed = ViewBindings.findChildViewById(rootView, id);
      if (vLocationFailed == null) {
        break missingId;
      }
      ItemLocationFailedLayoutBinding locationFailedBinding = ItemLocationFailedLayoutBinding.bind(vLocationFailed);

      id = R.id.vNetworkFailed;
      View vNetworkFailed = ViewBindings.findChildViewById(rootView, id);
      if (vNetworkFailed == null) {
        break missingId;
      }
      ItemNetworkFailedLayoutBinding networkFailedBinding = ItemNetworkFailedLayoutBinding.bind(vNetworkFailed);

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewHomeBinding((FrameLayout) rootView, fbShopCar, ivKefu, ivShopCar,
          barrageBinding, lyRoot, rvModule, srlMain, stop, toolBarLayout, tvCommodityCount,
          loadingBinding, locationFailedBinding, networkFailedBinding);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so if, for example,
    // the srlMain lookup failed, the message names srlMain rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
