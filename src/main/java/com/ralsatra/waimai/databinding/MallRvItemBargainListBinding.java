/*
 * Binds the views of one bargain-goods list row, found by id under a ConstraintLayout root, into
 * final fields so an adapter can fill them without repeated lookups. Either inflate overload
 * inflates the row layout and hands the root to bind. bind resolves every child view in a fixed
 * order and builds the binding only when all ten are present; otherwise it throws, naming the
 * first missing id. getRoot returns that same root view for use as the item view.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.mall.widget.StrikeTextView;
import com.ralsatra.waimai.R;

/**
 * View binding for mall_rv_item_bargain_list: one bargain goods row.
 */
public final class MallRvItemBargainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id cvPreview, not under an id matching the field name.
   */
  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final ImageView ivActivityLabel;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivNewType;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvBrowseCount;

  /**
   * Typed as StrikeTextView, so the view under tvOriginalPrice must be that class or a subclass,
   * or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final StrikeTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private MallRvItemBargainListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPreview, @NonNull ImageView ivActivityLabel, @NonNull ImageView ivBanner, @NonNull ImageView ivNewType, @NonNull TextView tvBargain, @NonNull TextView tvBrowseCount, @NonNull StrikeTextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.ivActivityLabel = ivActivityLabel;
    this.ivBanner = ivBanner;
    this.ivNewType = ivNewType;
    this.tvBargain = tvBargain;
    this.tvBrowseCount = tvBrowseCount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallRvItemBargainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallRvItemBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that inflate returns the row itself rather than
    // the parent; a given parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.mall_rv_item_bargain_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallRvItemBargainListBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it naming the first one missing.
    missingId: {
      id = R.id.cvPreview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.ivActivityLabel;
      ImageView ivActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLabel == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivNewType;
      ImageView ivNewType = ViewBindings.findChildViewById(rootView, id);
      if (ivNewType == null) {
        break missingId;
      }

      id = R.id.tvBargain;
      TextView tvBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tvBrowseCount;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      StrikeTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MallRvItemBargainListBinding((ConstraintLayout) rootView, cardPreview, ivActivityLabel, ivBanner, ivNewType, tvBargain, tvBrowseCount, tvOriginalPrice, tvPrice, tvReward, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
