/*
 * Binds the red-packet exchange screen: three views are found and stored in the activity's fields,
 * and the back and exchange views get debounced listeners that call the activity's onClick. unbind
 * clears those fields and listeners and throws if called a second time.
 */
package com.ralsatra.waimai.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RedPacketExchangeActivity_ViewBinding implements Unbinder {
  private RedPacketExchangeActivity target;

  private View ivBackView;

  private View tvExchangeView;

  @UiThread
  public RedPacketExchangeActivity_ViewBinding(RedPacketExchangeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketExchangeActivity_ViewBinding(final RedPacketExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    // These views are only read by the activity, so they are cast and stored with no listener.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // The back and exchange views have a click handler but no field, so their descriptions name
    // only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchange, "method 'onClick'");
    tvExchangeView = view;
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
    RedPacketExchangeActivity target = this.target;
    // target becoming null marks the binding as cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.etContent = null;

    // Only the views given listeners above are kept, and these are exactly the ones detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
