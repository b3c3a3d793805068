/*
 * Connects a RvMineFunctionAdapter.ViewHolder to its row views. The constructor finds the item
 * container, the icon and the label by id, stores them in the holder's fields, and sends clicks on
 * the container to the holder's onClick through a debouncing listener. unbind undoes this once by
 * clearing the fields and the listener; a second call throws IllegalStateException.
 */
package com.ralsatra.waimai.mine.adapter;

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

public class RvMineFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvMineFunctionAdapter.ViewHolder target;

  /**
   * Kept so unbind can still remove the click listener after the holder's own field has been
   * cleared.
   */
  private View rlItemView;

  @UiThread
  public RvMineFunctionAdapter$ViewHolder_ViewBinding(
      final RvMineFunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown if the id is missing, so the row layout
    // must contain rl_item, iv_icon and tv_label.
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onClick'");
    target.rlItem = Utils.castView(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMineFunctionAdapter.ViewHolder target = this.target;
    // Setting target to null before clearing the fields is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.ivIcon = null;
    target.tvLabel = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
