/*
 * Holds the views of the activity_money_reward layout: a background image, amount and tip texts, a
 * list inside a refresh layout, a nested toolbar binding and a header line. inflate builds the
 * tree and passes its root to bind. bind checks thirteen ids in order, stopping at the first
 * absent one with an exception naming it, and fills mainRoot from the root itself instead of
 * looking it up. The resulting instance is immutable and always refers to that one tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoneyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCurrent;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it by id.
   */
  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvMoneyTip;

  /**
   * Holds the binding of an included toolbar layout; bind wraps the found view with
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding vHead;

  @NonNull
  public final View vHeadLine;

  private ActivityMoneyRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llCurrent, @NonNull LinearLayout mainRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCollect,
      @NonNull TextView tvCash, @NonNull TextView tvCurrentMoney,
      @NonNull TextView tvCurrentNumber, @NonNull TextView tvHistory, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyMark, @NonNull TextView tvMoneyTip, @NonNull ToolbarBinding vHead,
      @NonNull View vHeadLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llCurrent = llCurrent;
    this.mainRoot = mainRoot;
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
    this.tvCash = tvCash;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyTip = tvMoneyTip;
    this.vHead = vHead;
    this.vHeadLine = vHeadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // keeps bind's root cast valid.
    View root = inflater.inflate(R.layout.activity_money_reward, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyRewardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it naming the view that failed; if ivBg
      // and llCurrent exist but refreshLayout does not, the message names refreshLayout.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llCurrent;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root itself is the view. The cast runs after
      // ivBg and llCurrent are checked: a missing ivBg gives the missing-view exception first,
      // while a root of another type gives ClassCastException at this line.
      LinearLayout mainRoot = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCollect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCurrentMoney;
      TextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tvCurrentNumber;
      TextView tvCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyMark;
      TextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tvMoneyTip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // Only reached when vHead was found, so the nested binding always gets a non-null view.
      ToolbarBinding vHeadBinding = ToolbarBinding.bind(vHead);

      id = R.id.vHeadLine;
      View vHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeadLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView and mainRoot are passed as the
      // same object.
      return new ActivityMoneyRewardBinding((LinearLayout) rootView, ivBg, llCurrent, mainRoot,
          refreshLayout, rvCollect, tvCash, tvCurrentMoney, tvCurrentNumber, tvHistory, tvMoney,
          tvMoneyMark, tvMoneyTip, vHeadBinding, vHeadLine);
    }
    // Only reachable through a break, so id is the first missing view; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
