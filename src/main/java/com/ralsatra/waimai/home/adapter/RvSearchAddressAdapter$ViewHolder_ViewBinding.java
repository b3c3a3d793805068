/*
 * Binds the four views of a search-address row to its ViewHolder fields and releases them again.
 * The constructor runs once with the row's root view, and unbind nulls the same fields.
 */
package com.ralsatra.waimai.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvSearchAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvSearchAddressAdapter.ViewHolder target;

  @UiThread
  public RvSearchAddressAdapter$ViewHolder_ViewBinding(RvSearchAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // row layout must contain all four ids.
    target.rlRootItem = Utils.findRequiredViewAsType(source, R.id.rl_root_item, "field 'rlRootItem'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSearchAddressAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootItem = null;
    target.tvMainTitle = null;
    target.tvDistance = null;
    target.tvSubTitle = null;
  }
}
