/*
 * Connects the card-selection activity's fields to views found by id and sends clicks on the pay
 * button and back arrow to its onClick through debouncing listeners. The one-argument constructor
 * searches under the window's decor view, so the content view must already be set. unbind reverses
 * every field and listener, and it can run only once.
 */
package com.ralsatra.waimai.mine.activity;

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

public class DistributionCardActivity_ViewBinding implements Unbinder {
  private DistributionCardActivity target;

  /**
   * Kept so unbind can detach the click listener from the pay view.
   */
  private View payClickView;

  private View backClickView;

  @UiThread
  public DistributionCardActivity_ViewBinding(DistributionCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionCardActivity_ViewBinding(final DistributionCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The pay view is looked up once and used both as the tvPay field and as a click target.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    payClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.llPay, "field 'llPay'", LinearLayout.class);
    target.rvDistributionCard = Utils.findRequiredViewAsType(source, R.id.rvDistributionCard, "field 'rvDistributionCard'", RecyclerView.class);
    // The back arrow has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails fast instead of touching the activity
    // again.
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvTip = null;
    target.llPay = null;
    target.rvDistributionCard = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    payClickView.setOnClickListener(null);
    payClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
