/*
 * Binds the title, check icon and root layout of a secondary-category row to its ViewHolder fields
 * and releases them again. The constructor runs once per row view, and unbind nulls the same
 * fields.
 */
package com.ralsatra.waimai.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvSecondaryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvSecondaryListAdapter.ViewHolder target;

  @UiThread
  public RvSecondaryListAdapter$ViewHolder_ViewBinding(RvSecondaryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all three.
    target.rlRootItem = Utils.findRequiredViewAsType(source, R.id.rl_root_item, "field 'rlRootItem'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivChooseState = Utils.findRequiredViewAsType(source, R.id.iv_choose_state, "field 'ivChooseState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSecondaryListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootItem = null;
    target.tvTitle = null;
    target.ivChooseState = null;
  }
}
