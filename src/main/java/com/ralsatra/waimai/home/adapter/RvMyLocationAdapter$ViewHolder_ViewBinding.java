/*
 * Binds the container and two text views of a RvMyLocationAdapter.ViewHolder through ButterKnife,
 * and on unbind clears them so the holder no longer refers to its item views.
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

public class RvMyLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvMyLocationAdapter.ViewHolder target;

  @UiThread
  public RvMyLocationAdapter$ViewHolder_ViewBinding(RvMyLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The three views are looked up by id inside source and cast to their field types; if any is
    // missing or has another type, ButterKnife fails and names that field.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMyLocationAdapter.ViewHolder target = this.target;
    // Releasing twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvMainTitle = null;
    target.tvSubTitle = null;
  }
}
