/*
 * Assigns PopWinCategory's primary list, secondary list and root layout from the source view by
 * id, and nulls all three in unbind. The binding can be unbound once, and a second call throws
 * IllegalStateException.
 */
package com.ralsatra.mall.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class PopWinCategory_ViewBinding implements Unbinder {
    private PopWinCategory target;

    @UiThread
    public PopWinCategory_ViewBinding(PopWinCategory target, View source) {
        this.target = target;

        // Each lookup is required, and the quoted field name labels the library's error when an id
        // is missing or the view has a different type.
        target.mRvPrimaryList = Utils.findRequiredViewAsType(source, R.id.rv_primary_list, "field 'mRvPrimaryList'", RecyclerView.class);
        target.mRvSecondaryList = Utils.findRequiredViewAsType(source, R.id.rv_secondary_list, "field 'mRvSecondaryList'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PopWinCategory target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind fails at once.
        this.target = null;

        target.mRvPrimaryList = null;
        target.mRvSecondaryList = null;
        target.llRoot = null;
    }
}
