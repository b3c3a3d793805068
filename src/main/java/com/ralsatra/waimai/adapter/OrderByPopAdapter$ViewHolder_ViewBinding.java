/*
 * Connects an OrderByPopAdapter.ViewHolder to its row view by looking up the orderby_name TextView
 * and the selected ImageView, failing at construction if either is missing or of another type, and
 * clears both fields again on unbind.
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

public class OrderByPopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderByPopAdapter.ViewHolder target;

    @UiThread
    public OrderByPopAdapter$ViewHolder_ViewBinding(OrderByPopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.orderbyName = Utils.findRequiredViewAsType(source, R.id.orderby_name, "field 'orderbyName'", TextView.class);
        target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderByPopAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderbyName = null;
        target.selected = null;
    }
}
