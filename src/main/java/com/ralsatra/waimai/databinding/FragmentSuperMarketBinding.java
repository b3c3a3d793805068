/*
 * Wraps the inflated fragment_super_market layout so callers reach its views as typed public
 * fields. Both inflate overloads funnel into bind. bind casts the root to BottomSheetLayout and
 * then looks up fourteen descendants by id in a fixed order. The first id that is absent aborts
 * binding with an exception naming it, so a binding only ever exists with every field non-null and
 * callers need no null checks. The root is stored twice, as the private rootView behind getRoot
 * and as the public bottomSheetLayout, and both point at one object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.CustomNestedScrollView;
import com.ralsatra.waimai.widget.VerticalPageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSuperMarketBinding implements ViewBinding {
  /**
   * Same instance as bottomSheetLayout; kept private so getRoot can hand it out with its concrete
   * BottomSheetLayout type.
   */
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * This is the root view itself, not a child: bind fills it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout clRightView;

  @NonNull
  public final CustomNestedScrollView contentView;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final FrameLayout flShadowLayer;

  /**
   * A ConstraintLayout Group, which switches the visibility of the views it references together
   * rather than holding them as children.
   */
  @NonNull
  public final Group groupSubCategory;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TagFlowLayout tflSubCategory;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final VerticalPageView vpvList;

  /**
   * Private so that only bind can build a binding, which means each argument has already been
   * checked for null.
   */
  private FragmentSuperMarketBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetLayout, @NonNull ConstraintLayout clRightView,
      @NonNull CustomNestedScrollView contentView, @NonNull FrameLayout flArrow,
      @NonNull FrameLayout flShadowLayer, @NonNull Group groupSubCategory,
      @NonNull ImageView ivArrow, @NonNull MagicIndicator miIndicator, @NonNull RecyclerView rvAd,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvSubCategory, @NonNull TagFlowLayout tflSubCategory,
      @NonNull TextView tvRecommendTitle, @NonNull VerticalPageView vpvList) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clRightView = clRightView;
    this.contentView = contentView;
    this.flArrow = flArrow;
    this.flShadowLayer = flShadowLayer;
    this.groupSubCategory = groupSubCategory;
    this.ivArrow = ivArrow;
    this.miIndicator = miIndicator;
    this.rvAd = rvAd;
    this.rvCategory = rvCategory;
    this.rvRecommend = rvRecommend;
    this.rvSubCategory = rvSubCategory;
    this.tflSubCategory = tflSubCategory;
    this.tvRecommendTitle = tvRecommendTitle;
    this.vpvList = vpvList;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is attached somewhere.
   */
  @NonNull
  public static FragmentSuperMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent.
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_super_market, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException.
      BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) rootView;

      // Lookups run in this order, so when several ids are absent only the earliest is reported;
      // if content_view and fl_arrow were both missing, the message names content_view.
      id = R.id.cl_right_view;
      ConstraintLayout clRightView = ViewBindings.findChildViewById(rootView, id);
      if (clRightView == null) {
        break missingId;
      }

      id = R.id.content_view;
      // findChildViewById is generic, so the check against CustomNestedScrollView happens at this
      // typed assignment; a different class under content_view throws ClassCastException here.
      CustomNestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_arrow;
      FrameLayout flArrow = ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.fl_shadow_layer;
      FrameLayout flShadowLayer = ViewBindings.findChildViewById(rootView, id);
      if (flShadowLayer == null) {
        break missingId;
      }

      id = R.id.group_sub_category;
      Group groupSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupSubCategory == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.miIndicator;
      MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.rvAd;
      RecyclerView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.tfl_sub_category;
      TagFlowLayout tflSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tflSubCategory == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vpvList;
      VerticalPageView vpvList = ViewBindings.findChildViewById(rootView, id);
      if (vpvList == null) {
        break missingId;
      }

      // The same root object is passed twice, to fill both rootView and bottomSheetLayout.
      return new FragmentSuperMarketBinding((BottomSheetLayout) rootView, bottomSheetLayout,
          clRightView, contentView, flArrow, flShadowLayer, groupSubCategory, ivArrow, miIndicator,
          rvAd, rvCategory, rvRecommend, rvSubCategory, tflSubCategory, tvRecommendTitle, vpvList);
    }
    // getResourceName gives the full package:type/entry form, ending in id/cl_right_view for
    // example, so the message shows exactly which layout id is absent. This String shares its name
    // with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
