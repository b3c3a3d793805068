/*
 * The three view fields of WaiMaiShopCategoryPopWin are filled from a source view and cleared on
 * unbind. With the one-argument constructor the popup itself is searched, which is what
 * ButterKnife.bind(this) in its constructor needs. Every lookup is required, so a layout without
 * ll_root, rv_primary_list or rv_secondary_list, or with them of another type, fails at bind time.
 */
package com.ralsatra.mall.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class WaiMaiShopCategoryPopWin_ViewBinding implements Unbinder {
  private WaiMaiShopCategoryPopWin target;

  @UiThread
  public WaiMaiShopCategoryPopWin_ViewBinding(WaiMaiShopCategoryPopWin target) {
    this(target, target);
  }

  @UiThread
  public WaiMaiShopCategoryPopWin_ViewBinding(WaiMaiShopCategoryPopWin target, View source) {
    this.target = target;

    target.mRvPrimaryList = Utils.findRequiredViewAsType(source, R.id.rv_primary_list, "field 'mRvPrimaryList'", RecyclerView.class);
    target.mRvSecondaryList = Utils.findRequiredViewAsType(source, R.id.rv_secondary_list, "field 'mRvSecondaryList'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiMaiShopCategoryPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind stops at the null check above and
    // throws.
    this.target = null;

    target.mRvPrimaryList = null;
    target.mRvSecondaryList = null;
    target.llRoot = null;
  }
}
