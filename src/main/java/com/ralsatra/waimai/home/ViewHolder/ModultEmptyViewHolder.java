/*
 * Holds a placeholder item whose height is set to the screen height minus 200dp, so the empty
 * state fills most of the screen.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultEmptyViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    private Context context;

    @BindView(R.id.clEmptyView)
    ConstraintLayout emptyView;

    public ModultEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeModuleBean) {
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        // For example, a 2340px-tall display at density 3 gives 2340 - 600 = 1740px. The params
        // object is changed in place, and no setLayoutParams call follows.
        layoutParams.height = DensityUtils.getDisplayMetrics(context).heightPixels - DensityUtils.dp2px(context, 200);
    }
}
