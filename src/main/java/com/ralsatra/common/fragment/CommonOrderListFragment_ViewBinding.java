/*
 * Connects CommonOrderListFragment to its inflated layout for ButterKnife. The constructor looks
 * up six views by id in the root and assigns them to the fragment's fields, and it fails if a view
 * is missing or has the wrong type. unbind sets those fields back to null and can run only once
 * for each binding.
 */
package com.ralsatra.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.waimai.R;

public class CommonOrderListFragment_ViewBinding implements Unbinder {
  private CommonOrderListFragment target;

  @UiThread
  public CommonOrderListFragment_ViewBinding(CommonOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not that class.
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.order_list_toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.orderListVP = Utils.findRequiredViewAsType(source, R.id.order_list_container_vp, "field 'orderListVP'", ViewPager2.class);
    target.vNetworkError = Utils.findRequiredView(source, R.id.vNetworkError, "field 'vNetworkError'");
    target.vLocationFailed = Utils.findRequiredView(source, R.id.vLocationFailed, "field 'vLocationFailed'");
    target.vLoading = Utils.findRequiredView(source, R.id.vLoading, "field 'vLoading'");
    target.vLogin = Utils.findRequiredView(source, R.id.vLogin, "field 'vLogin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonOrderListFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.toolbarTab = null;
    target.orderListVP = null;
    target.vNetworkError = null;
    target.vLocationFailed = null;
    target.vLoading = null;
    target.vLogin = null;
  }
}
