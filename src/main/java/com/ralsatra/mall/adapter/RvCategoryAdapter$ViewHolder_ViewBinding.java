/*
 * Looks up the holder's root layout and title views in the given item view and assigns them to its
 * fields, then clears them again on unbind. A missing view, or one of the wrong type, throws from
 * the required-view lookup during construction.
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

public class RvCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RvCategoryAdapter.ViewHolder target;

    @UiThread
    public RvCategoryAdapter$ViewHolder_ViewBinding(RvCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rlRootItem = Utils.findRequiredViewAsType(source, R.id.rl_root_item, "field 'rlRootItem'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvCategoryAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRootItem = null;
        target.tvTitle = null;
    }
}
