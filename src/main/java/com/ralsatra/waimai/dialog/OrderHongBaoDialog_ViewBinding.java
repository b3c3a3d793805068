/*
 * Connects OrderHongBaoDialog's amount text, card layout, image, submit view and close view to its
 * fields. Clicks on the submit and close views go to onViewClicked through debouncing listeners,
 * and the dialog's own isFastClick check filters them further. unbind may run once: it nulls all
 * five fields, then strips the two listeners so they stop holding the dialog.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class OrderHongBaoDialog_ViewBinding implements Unbinder {
  private OrderHongBaoDialog target;

  private View submitView;

  private View closeView;

  @UiThread
  public OrderHongBaoDialog_ViewBinding(OrderHongBaoDialog target) {
    // Looks up ids under the decor view, so setContentView must already have run, as it does in
    // the dialog's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHongBaoDialog_ViewBinding(final OrderHongBaoDialog target, View source) {
    this.target = target;

    View view;
    target.tvHongbaonum = Utils.findRequiredViewAsType(source, R.id.tv_hongbaonum, "field 'tvHongbaonum'", TextView.class);
    // rlHongbao is the view the dialog animates on show and on dismiss, so the layout must provide
    // it.
    target.rlHongbao = Utils.findRequiredViewAsType(source, R.id.rl_hongbao, "field 'rlHongbao'", RelativeLayout.class);
    target.ivHongbao = Utils.findRequiredViewAsType(source, R.id.iv_hongbao, "field 'ivHongbao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hongbao_submit, "field 'tvHongbaoSubmit' and method 'onViewClicked'");
    target.tvHongbaoSubmit = Utils.castView(view, R.id.tv_hongbao_submit, "field 'tvHongbaoSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // Both listeners call the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHongBaoDialog target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHongbaonum = null;
    target.rlHongbao = null;
    target.ivHongbao = null;
    target.tvHongbaoSubmit = null;
    target.ivClose = null;

    // Removing the listeners drops the anonymous listeners that captured the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
