/*
 * Gives typed access to the recommend-card list item layout: its root ConstraintLayout plus ten
 * child views, so callers skip repeated id lookups. Both inflate overloads end in bind, which
 * finds every child by id in a fixed order and builds the instance only when all ten are present.
 * If any child is absent, binding stops with a NullPointerException that names the missing id.
 * Fields are final and set only by the private constructor, so each instance holds one fixed set
 * of view references for its inflated hierarchy.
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

public final class MallRvItemRecommendCardBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires. It is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the layout id cvPreview, not an id spelled like this field, so renaming that view
   * in the layout means changing the id used in bind.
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

  @NonNull
  public final StrikeTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private MallRvItemRecommendCardBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardPreview, @NonNull ImageView ivActivityLabel,
      @NonNull ImageView ivBanner, @NonNull ImageView ivNewType, @NonNull TextView tvBargain,
      @NonNull TextView tvBrowseCount, @NonNull StrikeTextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static MallRvItemRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached. The
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallRvItemRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the root.
    // Passing true would make inflate return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.mall_rv_item_recommend_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallRvItemRecommendCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, only the first one in this
      // sequence is reported, and views already found are dropped.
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

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, not the missing-view error.
      return new MallRvItemRecommendCardBinding((ConstraintLayout) rootView, cardPreview,
          ivActivityLabel, ivBanner, ivNewType, tvBargain, tvBrowseCount, tvOriginalPrice, tvPrice,
          tvReward, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
