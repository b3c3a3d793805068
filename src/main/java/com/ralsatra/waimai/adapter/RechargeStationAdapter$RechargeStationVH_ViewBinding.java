/*
 * Wires the five views of a recharge-station row into the holder's fields when the holder is
 * bound, and clears those fields again on unbind.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RechargeStationAdapter$RechargeStationVH_ViewBinding implements Unbinder {
  private RechargeStationAdapter.RechargeStationVH holder;

  @UiThread
  public RechargeStationAdapter$RechargeStationVH_ViewBinding(RechargeStationAdapter.RechargeStationVH holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // field name goes into the message.
    holder.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    holder.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    holder.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeStationAdapter.RechargeStationVH holder = this.holder;
    // A second unbind fails here, because the first one already cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.icon = null;
    holder.name = null;
    holder.amount = null;
    holder.address = null;
    holder.distance = null;
  }
}
