/*
 * Finds the receive-address screen's views inside a root view, stores them in the activity's
 * fields, and sends taps on the back, more and quick-add views to the activity's single onClick
 * through debounced listeners. The one-argument constructor uses the activity's decor view as the
 * root, and the two-argument one does the lookups. unbind reverses this by nulling the activity's
 * fields and detaching the three listeners, and it may run only once.
 */
package com.ralsatra.waimai.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ReceiveAddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity's fields to clear; it is set to null there, and that null
   * is how a second unbind is detected.
   */
  private ReceiveAddressActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners, and views without a
   * click handler are not kept.
   */
  private View ivBackView;

  private View tvMoreView;

  private View tvQuickAddView;

  @UiThread
  public ReceiveAddressActivity_ViewBinding(ReceiveAddressActivity activity) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and this description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing stops a burst of quick taps from calling onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one onClick, so the activity tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_add, "field 'tvQuickAdd' and method 'onClick'");
    target.tvQuickAdd = Utils.castView(view, R.id.tv_quick_add, "field 'tvQuickAdd'", TextView.class);
    tvQuickAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, with no listener or reference
    // kept.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_receive_address, "field 'rvAddress'", RecyclerView.class);
    target.rlEmptyContent = Utils.findRequiredViewAsType(source, R.id.rl_empty_content, "field 'rlEmptyContent'", RelativeLayout.class);
    target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'netErrorLayout'", LinearLayout.class);
    target.tvRefreshNetwork = Utils.findRequiredViewAsType(source, R.id.tv_refresh_network, "field 'tvRefreshNetwork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveAddressActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.tvQuickAdd = null;
    target.rvAddress = null;
    target.rlEmptyContent = null;
    target.netErrorLayout = null;
    target.tvRefreshNetwork = null;

    // Detaching the listeners stops taps from reaching the activity after its fields have been
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvQuickAddView.setOnClickListener(null);
    tvQuickAddView = null;
  }
}
