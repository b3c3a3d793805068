/*
 * Binds MultiPersonOrderingActivity's annotated view fields to views found under a root view and
 * routes clicks on five of them to its onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the root. unbind clears every bound field and listener and may
 * run only once.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class MultiPersonOrderingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MultiPersonOrderingActivity target;

  /**
   * The clickable views are kept separately because unbind nulls the activity's fields before it
   * removes their listeners.
   */
  private View viewIvBack;

  private View viewFlAddOrderingPerson;

  private View viewLlGoZiti;

  private View viewTvUnlock;

  private View viewTvSettlement;

  @UiThread
  public MultiPersonOrderingActivity_ViewBinding(MultiPersonOrderingActivity target) {
    // The decor view is the root of the window, so every id in the layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiPersonOrderingActivity_ViewBinding(final MultiPersonOrderingActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBlack' and method 'onViewClicked'");
    target.ivBlack = Utils.castView(view, R.id.iv_back, "field 'ivBlack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks; each tap is passed on with its view so
    // onViewClicked can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_add_ordering_person, "field 'flAddOrderingPerson' and method 'onViewClicked'");
    target.flAddOrderingPerson = Utils.castView(view, R.id.fl_add_ordering_person, "field 'flAddOrderingPerson'", FrameLayout.class);
    viewFlAddOrderingPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvPersons = Utils.findRequiredViewAsType(source, R.id.rv_persons, "field 'rvPersons'", RecyclerView.class);
    target.flLocked = Utils.findRequiredViewAsType(source, R.id.fl_locked, "field 'flLocked'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    viewTvSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlock, "field 'tvUnlock' and method 'onViewClicked'");
    target.tvUnlock = Utils.castView(view, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    viewTvUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", FrameLayout.class);
    target.tvGoZiti = Utils.findRequiredViewAsType(source, R.id.tv_go_ziti, "field 'tvGoZiti'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_ziti, "field 'llGoZiti' and method 'onViewClicked'");
    target.llGoZiti = Utils.castView(view, R.id.ll_go_ziti, "field 'llGoZiti'", LinearLayout.class);
    viewLlGoZiti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPersonOrderingActivity target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBlack = null;
    target.textView = null;
    target.flAddOrderingPerson = null;
    target.llTitle = null;
    target.rvPersons = null;
    target.flLocked = null;
    target.tvSettlement = null;
    target.tvUnlock = null;
    target.tvTotalPrice = null;
    target.flEmptyView = null;
    target.tvGoZiti = null;
    target.tvTips = null;
    target.llGoZiti = null;

    // Listeners are removed through the stored views, so the views no longer hold references back
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFlAddOrderingPerson.setOnClickListener(null);
    viewFlAddOrderingPerson = null;
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
    viewTvUnlock.setOnClickListener(null);
    viewTvUnlock = null;
    viewLlGoZiti.setOnClickListener(null);
    viewLlGoZiti = null;
  }
}
