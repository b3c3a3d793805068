/*
 * Finds the filter holder's title text and item layout in the given view and assigns them to its
 * fields, then nulls them again on unbind. A missing view, or one of the wrong type, throws from
 * the required-view lookup during construction and names the field.
 */
package com.ralsatra.mall.adapter;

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
    public RvFilterAdapter$ViewHolder_ViewBinding(RvFilterAdapter.ViewHolder target, View
            source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView
                .class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field " +
                "'rlItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvFilterAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlItem = null;
    }
}
