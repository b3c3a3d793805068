/*
 * Binds the activity_nes_search layout, whose root is a ConstraintLayout, to typed fields for its
 * title bar, search box, history and hot-search tag areas, and result list with its refresh
 * layout. inflate builds the tree and delegates to bind, which looks up thirteen child views in a
 * fixed order. bind either returns a binding with every field set or throws naming the first ID it
 * could not find. The fields are final and are set only through the private constructor, so the
 * set of views is fixed for the life of the binding.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 商家搜索
 *
 */
public final class ActivityNesSearchBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final RelativeLayout rlHistorySearch;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout srlReferesh;

  /**
   * Both tag flow fields have the same type, so they are told apart only by their layout IDs.
   */
  @NonNull
  public final TagFlowLayout tflHistorySearch;

  @NonNull
  public final TagFlowLayout tflHotSearch;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final View vDivider;

  private ActivityNesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClean, @NonNull LinearLayout llHotSearch, @NonNull NestedScrollView nsvList,
      @NonNull RelativeLayout rlHistorySearch, @NonNull RecyclerView rvShop,
      @NonNull SmartRefreshLayout srlReferesh, @NonNull TagFlowLayout tflHistorySearch,
      @NonNull TagFlowLayout tflHotSearch, @NonNull TextView tvBtn, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.llHotSearch = llHotSearch;
    this.nsvList = nsvList;
    this.rlHistorySearch = rlHistorySearch;
    this.rvShop = rvShop;
    this.srlReferesh = srlReferesh;
    this.tflHistorySearch = tflHistorySearch;
    this.tflHotSearch = tflHotSearch;
    this.tvBtn = tvBtn;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately, so
    // the inflated root, not the parent, is what gets bound. Passing true for attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_nes_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNesSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its ID in id first. A failed check breaks out of the labelled block,
    // skipping the return, and id then names the view that was missing.
    missingId: {
      // Lookups search only views below rootView, so an ID on the root itself would not be
      // matched.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.nsv_list;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      id = R.id.rl_history_search;
      RelativeLayout rlHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlHistorySearch == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      // The ID is spelled srl_referesh, and the field name follows it.
      id = R.id.srl_referesh;
      SmartRefreshLayout srlReferesh = ViewBindings.findChildViewById(rootView, id);
      if (srlReferesh == null) {
        break missingId;
      }

      id = R.id.tfl_history_search;
      TagFlowLayout tflHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tflHistorySearch == null) {
        break missingId;
      }

      id = R.id.tfl_hot_search;
      TagFlowLayout tflHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tflHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when every child is present.
      return new ActivityNesSearchBinding((ConstraintLayout) rootView, clTitle, etSearch, ivBack,
          ivClean, llHotSearch, nsvList, rlHistorySearch, rvShop, srlReferesh, tflHistorySearch,
          tflHotSearch, tvBtn, vDivider);
    }
    // For example, if cl_title through nsv_list are found but rl_history_search is missing, id
    // holds R.id.rl_history_search and the exception message ends with its
    // package:id/rl_history_search name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
