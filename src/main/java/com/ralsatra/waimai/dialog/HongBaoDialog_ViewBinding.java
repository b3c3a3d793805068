/*
 * Wires HongBaoDialog's title image, list and close button from its layout into the dialog's
 * fields, and sends close clicks to its onClick through a debouncing listener. unbind may run
 * once: it nulls those fields and removes the listener, so the close view no longer reaches the
 * dialog.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class HongBaoDialog_ViewBinding implements Unbinder {
  private HongBaoDialog target;

  private View closeView;

  @UiThread
  public HongBaoDialog_ViewBinding(HongBaoDialog target) {
    // Uses the window's decor view, which contains these ids only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HongBaoDialog_ViewBinding(final HongBaoDialog target, View source) {
    this.target = target;

    View view;
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.rvHongbao = Utils.findRequiredViewAsType(source, R.id.rv_hongbao, "field 'rvHongbao'", RecyclerView.class);
    // The close view is kept in closeView so that unbind can strip its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HongBaoDialog target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.rvHongbao = null;
    target.ivClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
