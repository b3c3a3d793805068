/*
 * Binds an OrderCancelAdapter.MyViewHolder's tvLabel field to the tv_label TextView in a row,
 * throwing if that view is absent or not a TextView, and sets the field back to null on unbind.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class OrderCancelAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private OrderCancelAdapter.MyViewHolder target;

    @UiThread
    public OrderCancelAdapter$MyViewHolder_ViewBinding(OrderCancelAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCancelAdapter.MyViewHolder target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;
    }
}
