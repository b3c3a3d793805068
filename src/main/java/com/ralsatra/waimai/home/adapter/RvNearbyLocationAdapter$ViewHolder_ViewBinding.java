/*
 * Binds the container and two text views of a RvNearbyLocationAdapter.ViewHolder through
 * ButterKnife, and clears them on unbind so a released holder no longer refers to its item views.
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

public class RvNearbyLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvNearbyLocationAdapter.ViewHolder target;

  @UiThread
  public RvNearbyLocationAdapter$ViewHolder_ViewBinding(RvNearbyLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run by id within source and cast to each field's type; ButterKnife fails with the
    // field's name when a view is absent or has another type.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvNearbyLocationAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvMainTitle = null;
    target.tvSubTitle = null;
  }
}
