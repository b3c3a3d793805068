/*
 * Assigns MallShopCategoryPopWin's rvSort and rlRoot from the layout passed as source, and nulls
 * both in unbind. Calling unbind twice throws IllegalStateException. ButterKnife.bind(this, view)
 * in the popup's constructor supplies the inflated layout as source.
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

public class MallShopCategoryPopWin_ViewBinding implements Unbinder {
    private MallShopCategoryPopWin target;

    @UiThread
    public MallShopCategoryPopWin_ViewBinding(MallShopCategoryPopWin target, View source) {
        this.target = target;

        // Lookups search only within source, and both views are required with the given types.
        target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MallShopCategoryPopWin target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first makes any later unbind fail at once instead of clearing the
        // fields again.
        this.target = null;

        target.rvSort = null;
        target.rlRoot = null;
    }
}
