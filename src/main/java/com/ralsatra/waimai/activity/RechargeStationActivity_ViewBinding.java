/*
 * Binds RechargeStationActivity's title and list fields and routes taps on the back arrow to its
 * clicks method. The back view is kept so unbind can detach its listener. Both field references
 * are then cleared.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RechargeStationActivity_ViewBinding implements Unbinder {
  private RechargeStationActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackView;

  @UiThread
  public RechargeStationActivity_ViewBinding(RechargeStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeStationActivity_ViewBinding(final RechargeStationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The back arrow is looked up as a plain View, since only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clicks'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops repeat taps that land before the first one finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rv = null;

    // Detaches the listener so the view no longer refers back to the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
