/*
 * Fills five view fields of the order fragment from its layout and later nulls them. The
 * constructor looks each view up by id under the given root. unbind is meant to run once; a second
 * call throws.
 */
package com.ralsatra.waimai.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public class WaiMai_OrderFragment_ViewBinding implements Unbinder {
  private WaiMai_OrderFragment target;

  @UiThread
  public WaiMai_OrderFragment_ViewBinding(WaiMai_OrderFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain all five ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The order list is read from the content_view id.
    target.orderReclcleView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'orderReclcleView'", LRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiMai_OrderFragment target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing, since target was nulled
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.orderReclcleView = null;
    target.tvTitle = null;
    target.statusview = null;
    target.tvSubTitle = null;
  }
}
