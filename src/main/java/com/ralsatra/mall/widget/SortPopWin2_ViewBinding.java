/*
 * The two SortPopWin2 view fields are bound to views found in a source view and set back to null
 * on unbind. The one-argument constructor uses the popup itself as the source. Each lookup is
 * required, so a missing or wrongly typed view fails when binding. unbind works once; a second
 * call throws because target is already null.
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

public class SortPopWin2_ViewBinding implements Unbinder {
  private SortPopWin2 target;

  @UiThread
  public SortPopWin2_ViewBinding(SortPopWin2 target) {
    this(target, target);
  }

  @UiThread
  public SortPopWin2_ViewBinding(SortPopWin2 target, View source) {
    this.target = target;

    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortPopWin2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSort = null;
    target.rlRoot = null;
  }
}
