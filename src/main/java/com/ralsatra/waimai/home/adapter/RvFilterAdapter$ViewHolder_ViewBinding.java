/*
 * Binds the title text and the item container of a RvFilterAdapter.ViewHolder through ButterKnife,
 * and clears them on unbind, which may run only once per binder.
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

public class RvFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvFilterAdapter.ViewHolder target;

  @UiThread
  public RvFilterAdapter$ViewHolder_ViewBinding(RvFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the field's type; a missing or differently
    // typed view makes ButterKnife fail with the field's name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFilterAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlItem = null;
  }
}
