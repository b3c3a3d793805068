/*
 * Holder for a product-section title row. Its bind reads the item's data as an HpGoodsBean and
 * sets nothing on the views.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.ralsatra.mall.model.HpGoodsBean;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultProductTitleViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    private Context context;

    public ModultProductTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        // Throws ClassCastException if the item's data is of another type.
        HpGoodsBean hpGoodsBean = (HpGoodsBean) homeItem.getData();
    }
}
