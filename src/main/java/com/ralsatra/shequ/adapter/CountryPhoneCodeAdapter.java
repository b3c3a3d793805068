/*
 * Renders country entries as rows showing a name and a code, painting both texts yellow when the
 * entry is marked selected. BaseQuickAdapter calls convert once per bound row, and selection is
 * read from each item's own flag.
 */
package com.ralsatra.shequ.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.waimai.R;

import java.util.List;

public class CountryPhoneCodeAdapter extends BaseQuickAdapter<CountryCodeInfo, BaseViewHolder> {

    public CountryPhoneCodeAdapter(int layoutResId, List<CountryCodeInfo> data) {
        super(layoutResId, data);
    }

    public CountryPhoneCodeAdapter(List<CountryCodeInfo> data) {
        super(R.layout.layout_country_phone_code_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryCodeInfo item) {
        // A null name or code is shown as an empty string. Both views take the same color: the
        // second condition is negated and its branches are swapped, so selected gives yellow for
        // both.
        holder.setText(R.id.tv_title, item.getName() == null ? "" : item.getName())
                .setText(R.id.tv_content, item.getCode() == null ? "" : item.getCode())
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isSelected() ? R.color.cl_title_yellow : R.color.cl_title))
                .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, !item.isSelected() ? R.color.cl_title : R.color.cl_title_yellow));
    }
}
