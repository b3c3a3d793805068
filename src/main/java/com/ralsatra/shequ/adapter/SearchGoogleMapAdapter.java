/*
 * Lists place results as rows with a title and a detail address. The first row gets a location
 * icon and a yellow title, and later rows get a shop-location icon and the normal text color.
 * BaseQuickAdapter's binding runs convert to fill the text, then this override styles the row by
 * its adapter position.
 */
package com.ralsatra.shequ.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.location.poi.PoiItemBean;

import java.util.List;

public class SearchGoogleMapAdapter extends BaseQuickAdapter<PoiItemBean, BaseViewHolder> {
    public SearchGoogleMapAdapter(int layoutResId, List<PoiItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The super call runs first so convert sets the text before styling. Styling is applied to
        // every row, so a recycled row loses the first-row look.
        super.onBindViewHolder(holder, position);
        // The check skips styling for layouts passed to the first constructor that lack these
        // views.
        if (holder.getView(R.id.iv_location) != null && holder.getView(R.id.tv_address_title) != null) {
            holder.setImageResource(R.id.iv_location, position == 0 ? R.mipmap.ic_location : R.mipmap.index_icon_shop_location)
                    .setTextColor(R.id.tv_address_title, ContextCompat.getColor(mContext, position == 0 ? R.color.cl_title_yellow : R.color.txt_color));
        }
    }

    public SearchGoogleMapAdapter(List<PoiItemBean> data) {
        super(R.layout.adapter_map_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItemBean item) {
        // Null fields are shown empty, and dots in the detail address are replaced with
        // non-breaking spaces.
        holder.setText(R.id.tv_address_title, item.getAddress() == null ? "" : item.getAddress())
                .setText(R.id.tv_address_content, item.getDetail_address() == null ? "" : item.getDetail_address().replace(".", "\u00A0"));

    }

}
