/*
 * Fills six view fields of the shopping-cart fragment from its layout and nulls them again in
 * unbind. The constructor stores each view found by id straight into the fragment. unbind must
 * follow once; target becomes null and any later call throws.
 */
package com.ralsatra.waimai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public class WaiMai_ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null marks the bindings as cleared.
   */
  private WaiMai_ShopCarFragment target;

  @UiThread
  public WaiMai_ShopCarFragment_ViewBinding(WaiMai_ShopCarFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The cart list shares the content_view id used for the order list, so both layouts need a
    // view of that id.
    target.shopcarList = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'shopcarList'", LRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvSubTitle comes from the tv_more id, not from tv_sub_title as on the order screen.
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvSubTitle'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiMai_ShopCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call trips the check above.
    this.target = null;

    target.llRoot = null;
    target.ivBack = null;
    target.shopcarList = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.statusview = null;
  }
}
