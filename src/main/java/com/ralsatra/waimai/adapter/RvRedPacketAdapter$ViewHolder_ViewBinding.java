/*
 * Connects the five text views of a RvRedPacketAdapter.ViewHolder to their ids in the row layout,
 * and clears them on unbind. Every lookup happens in the constructor and throws if a view is
 * missing or of another type. unbind can run only once, since it nulls its reference to the holder
 * before clearing the fields.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvRedPacketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvRedPacketAdapter.ViewHolder target;

  @UiThread
  public RvRedPacketAdapter$ViewHolder_ViewBinding(RvRedPacketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRmbTag = Utils.findRequiredViewAsType(source, R.id.tvRmbTag, "field 'tvRmbTag'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tvScale, "field 'tvScale'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvRedPacketAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRmbTag = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvScale = null;
    target.tvDate = null;
  }
}
