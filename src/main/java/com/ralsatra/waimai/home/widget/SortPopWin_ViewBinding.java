/*
 * Connects SortPopWin to its inflated layout by assigning the sort list and the root layout to the
 * popup's package-private fields. unbind nulls them and throws if it is called a second time.
 */
package com.ralsatra.waimai.home.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class SortPopWin_ViewBinding implements Unbinder {
    private SortPopWin target;

    @UiThread
    public SortPopWin_ViewBinding(SortPopWin target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a RecyclerView.
        target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortPopWin target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSort = null;
        target.rlRoot = null;
    }
}
