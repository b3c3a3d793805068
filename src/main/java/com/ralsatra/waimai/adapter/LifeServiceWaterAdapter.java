/*
 * Shows each bill company as a rounded logo and a name. Because it is built with null data, the
 * base adapter starts with an empty list that is filled later through its data methods.
 */
package com.ralsatra.waimai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.LifeServiceWaterBean;

/**
 * The bill companies of one life service (water, electricity or broadband): logo and name.
 */
public class LifeServiceWaterAdapter extends BaseQuickAdapter<LifeServiceWaterBean.LifeService, BaseViewHolder> {

    public LifeServiceWaterAdapter() {
        super(R.layout.item_life_service, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeServiceWaterBean.LifeService item) {
        // The logo corners are rounded by 5, and a null name shows as empty text.
        CommonUtils.loadRoundImage(item.getLogo(), (ImageView) helper.getView(R.id.ivIcon), 5);
        helper.setText(R.id.tvName, item.getName() == null ? "" : item.getName());
    }
}
