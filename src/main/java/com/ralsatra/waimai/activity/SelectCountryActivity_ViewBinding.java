/*
 * Binds the seven view fields of SelectCountryActivity from a root view and wires the back icon to
 * onViewClick through a debouncing click listener. unbind clears the fields and detaches that
 * listener again. backView is kept for that step only.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  /**
   * Kept so unbind can remove the click listener; without this, the listener would keep its
   * reference to the activity.
   */
  private View backView;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_listView, "field 'leftListView'", RecyclerView.class);
    target.rightListview = Utils.findRequiredViewAsType(source, R.id.right_listview, "field 'rightListview'", RecyclerView.class);
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.llData = Utils.findRequiredView(source, R.id.ll_data, "field 'llData'");
    // The description names the method, so a missing back icon is reported against onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next posted
    // frame, so a fast double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCity = null;
    target.leftListView = null;
    target.rightListview = null;
    target.vEmpty = null;
    target.vLoading = null;
    target.llData = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
