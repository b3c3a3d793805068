/*
 * Connects AllCategoryPopWin to its inflated layout. The constructor looks up the two lists and
 * the root layout by id and writes them into the popup's package-private fields. unbind nulls
 * those fields again, and it can run only once.
 */
package com.ralsatra.waimai.home.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class AllCategoryPopWin_ViewBinding implements Unbinder {
    private AllCategoryPopWin target;

    @UiThread
    public AllCategoryPopWin_ViewBinding(AllCategoryPopWin target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from the
        // layout or the view has a different type; the quoted text names the field in that
        // message.
        target.mRvPrimaryList = Utils.findRequiredViewAsType(source, R.id.rv_primary_list, "field 'mRvPrimaryList'", RecyclerView.class);
        target.mRvSecondaryList = Utils.findRequiredViewAsType(source, R.id.rv_secondary_list, "field 'mRvSecondaryList'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCategoryPopWin target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPrimaryList = null;
        target.mRvSecondaryList = null;
        target.llRoot = null;
    }
}
