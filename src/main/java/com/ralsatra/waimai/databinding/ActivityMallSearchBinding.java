/*
 * Wraps the views of the activity_mall_search layout in one object with a typed field per id, so
 * callers reach the search box, tag flows, product list, refresh layout and nested layouts without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required id in a fixed order and throws at the first one that is absent, or else builds
 * the instance. All fields are final and set once in the private constructor, so an instance
 * always refers to a single tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * None of the public fields is null once construction succeeds, because bind throws before it
 * reaches the constructor if any lookup fails.
 */
public final class ActivityMallSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Holds the binding of a nested layout rather than a plain view: bind passes the view found
   * under the id empty to CustomEmptyViewBinding.bind, and its inner views are reached through
   * this object.
   */
  @NonNull
  public final CustomEmptyViewBinding empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  /**
   * Same pattern as empty: the view with id llCommonCategory is wrapped by
   * MallCommonCategoryBinding.bind rather than stored directly.
   */
  @NonNull
  public final MallCommonCategoryBinding llCommonCategory;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RelativeLayout rlHistorySearch;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TagFlowLayout tflHistorySearch;

  @NonNull
  public final TagFlowLayout tflHotSearch;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityMallSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull CustomEmptyViewBinding empty,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull MallCommonCategoryBinding llCommonCategory, @NonNull NestedScrollView nsvMain,
      @NonNull RelativeLayout rlHistorySearch, @NonNull RecyclerView rvProducts,
      @NonNull SmartRefreshLayout srlMain, @NonNull TagFlowLayout tflHistorySearch,
      @NonNull TagFlowLayout tflHotSearch, @NonNull TextView tvHotSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.empty = empty;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.llCommonCategory = llCommonCategory;
    this.nsvMain = nsvMain;
    this.rlHistorySearch = rlHistorySearch;
    this.rvProducts = rvProducts;
    this.srlMain = srlMain;
    this.tflHistorySearch = tflHistorySearch;
    this.tflHotSearch = tflHotSearch;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the same top-level ConstraintLayout that bind received, which is the view to place in
   * a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mall_search, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves it holding the id that failed; if
      // clSearch and empty exist but etSearch does not, id equals R.id.etSearch at the throw.
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Reached only once empty was found, so the nested binding always receives a non-null view.
      CustomEmptyViewBinding emptyBinding = CustomEmptyViewBinding.bind(empty);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.llCommonCategory;
      View llCommonCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCommonCategory == null) {
        break missingId;
      }
      MallCommonCategoryBinding llCommonCategoryBinding = MallCommonCategoryBinding.bind(llCommonCategory);

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rlHistorySearch;
      RelativeLayout rlHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlHistorySearch == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tflHistorySearch;
      TagFlowLayout tflHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tflHistorySearch == null) {
        break missingId;
      }

      id = R.id.tflHotSearch;
      TagFlowLayout tflHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tflHotSearch == null) {
        break missingId;
      }

      id = R.id.tvHotSearch;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ActivityMallSearchBinding((ConstraintLayout) rootView, clSearch, emptyBinding,
          etSearch, ivBack, ivClean, llCommonCategoryBinding, nsvMain, rlHistorySearch, rvProducts,
          srlMain, tflHistorySearch, tflHotSearch, tvHotSearch, tvSearch);
    }
    // Turns the numeric id into its resource name so the message is readable; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
