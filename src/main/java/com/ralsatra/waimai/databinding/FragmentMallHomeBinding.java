/*
 * Binds the fragment_mall_home layout, whose FrameLayout root holds a title bar, a search box,
 * back, search and share icons, a SmartRefreshLayout, a SuperNestedScrollView, a module container
 * and a nested barrage binding. inflate creates the tree and passes its root to bind. bind checks
 * eleven IDs in a fixed order and throws at the first one missing. The private constructor stores
 * the views only after all eleven succeed, so each public field is non-null on any returned
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.mall.widget.SuperNestedScrollView;
import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMallHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llModule;

  /**
   * Nested binding built from the view with ID lyBarrage, so views inside that sub-layout are
   * reached through this field.
   */
  @NonNull
  public final MallHpmBarrageBinding lyBarrage;

  @NonNull
  public final SuperNestedScrollView nsvMain;

  @NonNull
  public final RelativeLayout rlSearchBox;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentMallHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull LinearLayout llModule, @NonNull MallHpmBarrageBinding lyBarrage,
      @NonNull SuperNestedScrollView nsvMain, @NonNull RelativeLayout rlSearchBox,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvPageTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llModule = llModule;
    this.lyBarrage = lyBarrage;
    this.nsvMain = nsvMain;
    this.rlSearchBox = rlSearchBox;
    this.srlMain = srlMain;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and nothing is attached, so the caller adds the root
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; addView does the
    // attaching instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the ID that produced
    // null.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llModule;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.lyBarrage;
      // Found as a plain View, null-checked here and only then wrapped, so a missing view is
      // reported under lyBarrage. An exception from MallHpmBarrageBinding.bind propagates
      // unchanged.
      View lyBarrage = ViewBindings.findChildViewById(rootView, id);
      if (lyBarrage == null) {
        break missingId;
      }
      MallHpmBarrageBinding binding_lyBarrage = MallHpmBarrageBinding.bind(lyBarrage);

      id = R.id.nsvMain;
      SuperNestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rlSearchBox;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is of another type;
      // none of the earlier lookups check the root's type.
      return new FragmentMallHomeBinding((FrameLayout) rootView, flTitle, ivBack, ivSearch, ivShare,
          llModule, binding_lyBarrage, nsvMain, rlSearchBox, srlMain, tvPageTitle, tvTitle);
    }
    // getResourceName converts the failed ID into its resource name for the message, and a
    // NullPointerException is thrown rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
