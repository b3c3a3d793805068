/*
 * Sets MallShopSortPopWin's rvSort and rlRoot from the view given as source, which is the layout
 * inflated in the popup's constructor. unbind clears them and may run only once.
 */
package com.ralsatra.mall.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class MallShopSortPopWin_ViewBinding implements Unbinder {
    private MallShopSortPopWin target;

    @UiThread
    public MallShopSortPopWin_ViewBinding(MallShopSortPopWin target, View source) {
        this.target = target;

        // Both views must be found under source with the requested types.
        target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MallShopSortPopWin target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, any further unbind throws.
        this.target = null;

        target.rvSort = null;
        target.rlRoot = null;
    }
}
