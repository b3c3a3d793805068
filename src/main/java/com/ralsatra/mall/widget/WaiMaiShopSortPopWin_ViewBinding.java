/*
 * Connects a WaiMaiShopSortPopWin to its inflated views. The constructor finds the sort list and
 * the root layout inside the source view and writes them into the target's fields, and unbind
 * clears those fields again.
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

public class WaiMaiShopSortPopWin_ViewBinding implements Unbinder {
    private WaiMaiShopSortPopWin target;

    @UiThread
    public WaiMaiShopSortPopWin_ViewBinding(WaiMaiShopSortPopWin target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that error.
        target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WaiMaiShopSortPopWin target = this.target;
        // A second call to unbind fails here, because the first call already set the target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvSort = null;
        target.rlRoot = null;
    }
}
