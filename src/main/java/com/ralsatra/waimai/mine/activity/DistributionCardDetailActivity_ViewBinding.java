/*
 * Connects the card-detail activity's fields to views found by id and sends clicks on the back
 * arrow and the purchase button to its onClick through debouncing listeners. The one-argument
 * constructor searches under the window's decor view, so the content view must already be set.
 * unbind clears every field and detaches both listeners; a second call throws
 * IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionCardDetailActivity_ViewBinding implements Unbinder {
  private DistributionCardDetailActivity target;

  private View backClickView;

  /**
   * The purchase view has no field in the activity; it is kept here only so unbind can detach its
   * listener.
   */
  private View purchaseClickView;

  @UiThread
  public DistributionCardDetailActivity_ViewBinding(DistributionCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionCardDetailActivity_ViewBinding(final DistributionCardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.llBuy, "field 'llBuy'", LinearLayout.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReductionTip = Utils.findRequiredViewAsType(source, R.id.tvReductionTip, "field 'tvReductionTip'", TextView.class);
    target.llMyCard = Utils.findRequiredViewAsType(source, R.id.llMyCard, "field 'llMyCard'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The layout id rvDistributionCard is bound to the field rvDistributionCardLog, so a rename on
    // either side must keep this pairing.
    target.rvDistributionCardLog = Utils.findRequiredViewAsType(source, R.id.rvDistributionCard, "field 'rvDistributionCardLog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The purchase view is looked up only for its click and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.tvPurchase, "method 'onClick'");
    purchaseClickView = view;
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
    DistributionCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails fast instead of touching the activity
    // again.
    this.target = null;

    target.llRoot = null;
    target.llBuy = null;
    target.llTip = null;
    target.tvTitle = null;
    target.tvReductionTip = null;
    target.llMyCard = null;
    target.refreshLayout = null;
    target.rvDistributionCardLog = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    purchaseClickView.setOnClickListener(null);
    purchaseClickView = null;
  }
}
