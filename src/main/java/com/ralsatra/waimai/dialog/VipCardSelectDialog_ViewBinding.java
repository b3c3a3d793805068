/*
 * Binds VipCardSelectDialog's annotated views and click handler for ButterKnife. It looks up the
 * list, the cancel text and the content layout in the dialog's view tree, stores them in the
 * dialog's fields, and sends clicks on the cancel and close views to onViewClicked. unbind
 * reverses this once, clearing the fields and the listeners.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class VipCardSelectDialog_ViewBinding implements Unbinder {
  private VipCardSelectDialog target;

  private View cancelView;

  private View closeView;

  @UiThread
  public VipCardSelectDialog_ViewBinding(VipCardSelectDialog target) {
    // Without an explicit root, lookups start from the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardSelectDialog_ViewBinding(final VipCardSelectDialog target, View source) {
    this.target = target;

    // The required-view lookups throw an exception naming the field when the id is missing from
    // the layout.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Uses a debounced listener, so clicks that arrive in quick succession are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardSelectDialog target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCard = null;
    target.tvCancel = null;
    target.llContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
