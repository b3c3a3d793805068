/*
 * Connects Run_OrderFragment to its inflated layout for ButterKnife. The constructor assigns the
 * tab layout and pager it finds by id, and it fails if either is missing or has the wrong type.
 * unbind clears both fields and the target, and a second call throws.
 */
package com.ralsatra.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.waimai.R;

public class Run_OrderFragment_ViewBinding implements Unbinder {
  private Run_OrderFragment target;

  @UiThread
  public Run_OrderFragment_ViewBinding(Run_OrderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Run_OrderFragment target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpOrder = null;
  }
}
