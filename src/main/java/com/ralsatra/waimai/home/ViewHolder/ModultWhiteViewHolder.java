/*
 * Binds a blank spacer row whose height is derived from an Integer carried by the item, measured
 * against the full display height.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultWhiteViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

    @BindView(R.id.whiteView)
    FrameLayout whiteView;

    private Context context;

    public ModultWhiteViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem item) {
        Integer i = (Integer) item.getData();
        //高度取全屏高度的(10-i)/10
        whiteView.getLayoutParams().height = (10-i) * DensityUtils.getDisplayMetrics(context).heightPixels / 10;
    }
}
