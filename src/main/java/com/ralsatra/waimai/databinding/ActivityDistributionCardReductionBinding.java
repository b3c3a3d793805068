/*
 * Gives typed access to the views of the distribution card reduction screen, so callers need no id
 * lookups of their own. Callers either inflate the layout, which passes the new root to bind, or
 * call bind on a root they already have. bind looks up each child by id, wraps the vHead child in
 * a ToolbarBinding and hands everything to the private constructor. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDistributionCardReductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout myCardLayout;

  @NonNull
  public final RecyclerView distributionCardList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final TextView reductionTipText;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Nested binding over the vHead child, built in bind, through which the toolbar's own views are
   * reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDistributionCardReductionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyLayout, @NonNull LinearLayout container,
      @NonNull LinearLayout myCardLayout, @NonNull RecyclerView distributionCardList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView purchaseText,
      @NonNull TextView reductionTipText, @NonNull LinearLayout tipLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.container = container;
    this.myCardLayout = myCardLayout;
    this.distributionCardList = distributionCardList;
    this.refreshLayout = refreshLayout;
    this.purchaseText = purchaseText;
    this.reductionTipText = reductionTipText;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionCardReductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionCardReductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params during inflation and
    // the root is added by hand below; with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_distribution_card_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionCardReductionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.llBuy;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.llMyCard;
      LinearLayout myCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCardLayout == null) {
        break missingId;
      }

      // The root itself is the container, so the root must be a LinearLayout or this cast throws
      // ClassCastException, after the first two lookups have already passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llTip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDistributionCard;
      RecyclerView distributionCardList = ViewBindings.findChildViewById(rootView, id);
      if (distributionCardList == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView purchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.tvReductionTip;
      TextView reductionTipText = ViewBindings.findChildViewById(rootView, id);
      if (reductionTipText == null) {
        break missingId;
      }

      // vHead is only checked for presence here; its inner views are resolved by
      // ToolbarBinding.bind on the next line.
      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(vHead);

      return new ActivityDistributionCardReductionBinding((LinearLayout) rootView, buyLayout,
          container, myCardLayout, distributionCardList, refreshLayout, purchaseText,
          reductionTipText, tipLayout, toolbar);
    }
    // id still holds the last id tried, which is the missing one: if llMyCard is absent, id was
    // set just before that lookup, the break skips every later lookup, and getResourceName gives
    // the llMyCard name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
