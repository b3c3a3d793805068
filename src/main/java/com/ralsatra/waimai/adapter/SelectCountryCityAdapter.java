/*
 * Shows one row per city, with its name in tv_city, for the list passed to the constructor.
 */
package com.ralsatra.waimai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.SelectCountryCityBean;

import java.util.List;

/**
 * The cities of the country selected in the left pane.
 */
public class SelectCountryCityAdapter extends BaseQuickAdapter<SelectCountryCityBean.City, BaseViewHolder> {

    public SelectCountryCityAdapter(List<SelectCountryCityBean.City> cities) {
        super(R.layout.adapter_select_country_city_view, cities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCountryCityBean.City item) {
        // A null city name is shown as empty text.
        helper.setText(R.id.tv_city, item.getCity_name() == null ? "" : item.getCity_name());
    }
}
