/*
 * Links MallShopCategoryPopWin2's two @BindView fields to the views with ids rv_sort and rl_root,
 * and clears them again in unbind. Each binding can be unbound once, and a second unbind throws
 * IllegalStateException.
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

public class MallShopCategoryPopWin2_ViewBinding implements Unbinder {

    private MallShopCategoryPopWin2 target;

    @UiThread
    public MallShopCategoryPopWin2_ViewBinding(MallShopCategoryPopWin2 target) {
        // The popup is itself a View, so its own hierarchy is the one searched.
        this(target, target);
    }

    @UiThread
    public MallShopCategoryPopWin2_ViewBinding(MallShopCategoryPopWin2 target, View source) {
        this.target = target;

        // The quoted text names the field in the library's error when the view can't be found with
        // the requested type.
        target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallShopCategoryPopWin2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind hits the exception above.
        this.target = null;

        target.rvSort = null;
        target.rlRoot = null;
    }
}
