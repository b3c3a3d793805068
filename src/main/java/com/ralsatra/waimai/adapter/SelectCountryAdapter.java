/*
 * Shows country names and marks one selected row with a white background; all other rows get the
 * transparence color. Selection lives both in each item's select flag and in selectedPosition.
 * setSelectedPosition keeps the two in sync and refreshes the list.
 */
package com.ralsatra.waimai.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.SelectCountryCityBean;

import java.util.List;

public class SelectCountryAdapter extends BaseQuickAdapter<SelectCountryCityBean, BaseViewHolder> {

    public int selectedPosition;

    public SelectCountryAdapter(List<SelectCountryCityBean> items) {
        this(R.layout.layout_select_country_item, items);
    }

    public SelectCountryAdapter(int layout, List<SelectCountryCityBean> items) {
        super(layout, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCountryCityBean item) {
        // A null country name is shown as an empty string.
        helper.setText(R.id.tv_title, item.getCountry_name() == null ? "" : item.getCountry_name())
                .setBackgroundColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isSelect() ? R.color.white : R.color.transparence));
    }

    public void setSelectedPosition(int selectedPosition) {

        List<SelectCountryCityBean> data = getData();
        // Marks only the matching index as selected and clears the rest. An out-of-range position
        // leaves no item selected but is still stored.
        if (data != null) {
            int count = data.size();
            for (int i = 0; i < count; i++) {
                data.get(i).setSelect(i == selectedPosition);
            }
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
