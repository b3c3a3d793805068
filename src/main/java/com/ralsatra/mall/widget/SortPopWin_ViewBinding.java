/*
 * rvSort and rlRoot of a SortPopWin are bound to views in a given source view and cleared again on
 * unbind. There is only a two-argument constructor, which matches the ButterKnife.bind(this,
 * contentView) call in SortPopWin. The lookups are required, and a second unbind throws because
 * the first one clears target.
 */
package com.ralsatra.mall.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class SortPopWin_ViewBinding implements Unbinder {
  private SortPopWin target;

  @UiThread
  public SortPopWin_ViewBinding(SortPopWin target, View source) {
    this.target = target;

    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSort = null;
    target.rlRoot = null;
  }
}
