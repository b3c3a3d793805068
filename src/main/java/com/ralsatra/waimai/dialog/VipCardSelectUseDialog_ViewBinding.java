/*
 * Binds VipCardSelectUseDialog's card list and cancel view into its fields for ButterKnife, and
 * routes debounced cancel clicks to onViewClicked. unbind clears the fields and the listener and
 * may run only once.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class VipCardSelectUseDialog_ViewBinding implements Unbinder {
  private VipCardSelectUseDialog target;

  private View cancelView;

  @UiThread
  public VipCardSelectUseDialog_ViewBinding(VipCardSelectUseDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardSelectUseDialog_ViewBinding(final VipCardSelectUseDialog target, View source) {
    this.target = target;

    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler; a missing id throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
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
    VipCardSelectUseDialog target = this.target;
    // Guards against a second unbind: target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCard = null;
    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
