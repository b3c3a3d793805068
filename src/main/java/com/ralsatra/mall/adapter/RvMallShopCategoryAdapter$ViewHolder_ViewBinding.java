/*
 * Resolves the shop category holder's root layout, title and choice-state icon from the item view
 * into its fields, and nulls all three on unbind. Every lookup is required, so a missing view, or
 * one of another type, throws during construction with the field named in its message.
 */
package com.ralsatra.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvMallShopCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    private RvMallShopCategoryAdapter.ViewHolder target;

    @UiThread
    public RvMallShopCategoryAdapter$ViewHolder_ViewBinding(RvMallShopCategoryAdapter
                                                                      .ViewHolder target, View source) {
        this.target = target;

        target.rlRootItem = Utils.findRequiredViewAsType(source, R.id.rl_root_item, "field 'rlRootItem'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivChooseState = Utils.findRequiredViewAsType(source, R.id.iv_choose_state, "field 'ivChooseState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvMallShopCategoryAdapter.ViewHolder target = this.target;
        // The target reference is dropped before the fields are cleared, so any later unbind hits
        // the check above and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRootItem = null;
        target.tvTitle = null;
        target.ivChooseState = null;
    }
}
