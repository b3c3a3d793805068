/*
 * Connects MyMoneyRewardActivity's annotated view fields and its onClick method to the views under
 * a given root. The constructor looks up each required view by id and stores it in the matching
 * field. It also gives iv_back, tvCash and tvHistory a debouncing listener that forwards to
 * target.onClick, keeping those views in private fields. unbind reverses this once, clearing the
 * activity's fields and the listeners.
 */
package com.ralsatra.waimai.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMoneyRewardActivity_ViewBinding implements Unbinder {
  private MyMoneyRewardActivity target;

  private View view2131296916;

  private View view2131298054;

  private View view2131298023;

  @UiThread
  public MyMoneyRewardActivity_ViewBinding(MyMoneyRewardActivity target) {
    // With only the activity given, the window's decor view is searched, so the content view must
    // be set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyRewardActivity_ViewBinding(final MyMoneyRewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the named type;
    // the quoted text names the field in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoneyMark = Utils.findRequiredViewAsType(source, R.id.tvMoneyMark, "field 'tvMoneyMark'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tvCurrentMoney, "field 'tvCurrentMoney'", TextView.class);
    target.tvCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tvCurrentNumber, "field 'tvCurrentNumber'", TextView.class);
    // tvCash is both a bound field and a click source, so it is found once, cast to TextView, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tvCash, "field 'tvCash' and method 'onClick'");
    target.tvCash = Utils.castView(view, R.id.tvCash, "field 'tvCash'", TextView.class);
    // Kept so unbind can remove this listener later.
    view2131298023 = view;
    // The debouncing listener ignores a click that follows another too quickly, then hands the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rvCollect, "field 'rvCollect'", RecyclerView.class);
    target.llCurrent = Utils.findRequiredViewAsType(source, R.id.llCurrent, "field 'llCurrent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
    view2131298054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyRewardActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer references these views after unbinding.
    target.llRoot = null;
    target.tvTitle = null;
    target.tvMoneyMark = null;
    target.tvMoney = null;
    target.tvCurrentMoney = null;
    target.tvCurrentNumber = null;
    target.tvCash = null;
    target.refreshLayout = null;
    target.rvCollect = null;
    target.llCurrent = null;

    // Each listener captures the target activity, so it is removed before the view reference is
    // dropped.
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131298054.setOnClickListener(null);
    view2131298054 = null;
  }
}
