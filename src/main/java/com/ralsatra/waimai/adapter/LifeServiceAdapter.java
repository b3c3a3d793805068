/*
 * Shows life services as tiles, starting with no data; convert puts each item's image and name on
 * its tile.
 */
package com.ralsatra.waimai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.LifeServiceBean;

/**
 * One tile per life service (phone, water, electricity, broadband): its icon and name.
 */
public class LifeServiceAdapter extends BaseQuickAdapter<LifeServiceBean, BaseViewHolder> {

    public LifeServiceAdapter() {
        super(R.layout.item_life_service, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeServiceBean item) {
        // getImg is used as a drawable resource id, and a null name shows as empty text.
        helper.setImageResource(R.id.ivIcon, item.getImg())
                .setText(R.id.tvName, item.getName() == null ? "" : item.getName());
    }
}
