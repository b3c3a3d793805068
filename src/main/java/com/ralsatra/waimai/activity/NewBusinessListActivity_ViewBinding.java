/*
 * Butter Knife binder for NewBusinessListActivity. It finds every bound view by id under a root
 * view and assigns it to the activity's field. The three floating bars are also cast, kept in
 * fields of this binder, and given debouncing click listeners that forward to the activity's
 * onClick. unbind nulls all activity fields, then removes those listeners and drops the stored
 * views; it can run only once.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewBusinessListActivity_ViewBinding implements Unbinder {
  private NewBusinessListActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View sortView;
  private View filterView;
  private View categoriesView;

  @UiThread
  public NewBusinessListActivity_ViewBinding(NewBusinessListActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessListActivity_ViewBinding(final NewBusinessListActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvNearby = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'rvNearby'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and the method so that a missing view is reported
    // against either use. The view is found once and reused for the cast, the stored reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_floating_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_floating_sort, "field 'llSort'", LinearLayout.class);
    sortView = view;
    // Butter Knife's debouncing listener drops a repeat click that comes in before the previous
    // one has been handled, so a quick double tap does not open two pop-ups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the activity's onClick, which picks the pop-up by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_floating_filter, "field 'llFilter' and method 'onClick'");
    target.llFilter = Utils.castView(view, R.id.ll_floating_filter, "field 'llFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_floating_all_categories, "field 'llCategories' and method 'onClick'");
    target.llCategories = Utils.castView(view, R.id.ll_floating_all_categories, "field 'llCategories'", LinearLayout.class);
    categoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFloatingAllCategories = Utils.findRequiredViewAsType(source, R.id.tv_floating_all_categories, "field 'tvFloatingAllCategories'", TextView.class);
    target.tvFloatingSort = Utils.findRequiredViewAsType(source, R.id.tv_floating_sort, "field 'tvFloatingSort'", TextView.class);
    target.tvFloatingFilter = Utils.findRequiredViewAsType(source, R.id.tv_floating_filter, "field 'tvFloatingFilter'", TextView.class);
    target.ivFloatingAllCategories = Utils.findRequiredViewAsType(source, R.id.iv_floating_all_categories, "field 'ivFloatingAllCategories'", ImageView.class);
    target.ivFloatingSort = Utils.findRequiredViewAsType(source, R.id.iv_floating_sort, "field 'ivFloatingSort'", ImageView.class);
    // Bound like the others, so a layout without an error view fails here at bind time instead of
    // later in requestShopList.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBusinessListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvNearby = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llSort = null;
    target.llFilter = null;
    target.llCategories = null;
    target.tvFloatingAllCategories = null;
    target.tvFloatingSort = null;
    target.tvFloatingFilter = null;
    target.ivFloatingAllCategories = null;
    target.ivFloatingSort = null;
    target.errorLayout = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous click classes.
    sortView.setOnClickListener(null);
    sortView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    categoriesView.setOnClickListener(null);
    categoriesView = null;
  }
}
