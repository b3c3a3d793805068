/*
 * Lists recharge options and highlights at most one. setSelectedConf stores the chosen option and
 * redraws every row, and convert compares each row's item with it by reference to pick the colours
 * and background.
 */
package com.ralsatra.waimai.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.LifeServicePhoneBillBean;

/**
 * The recharge amounts of a phone bill or data plan; one of them can be selected.
 */
public class LifeServicePhoneBillAdapter extends BaseQuickAdapter<LifeServicePhoneBillBean.Conf, BaseViewHolder> {

    /**
     * This must be an object taken from the adapter's data, because an equal but different object
     * never matches.
     */
    private LifeServicePhoneBillBean.Conf selectedConf;

    public LifeServicePhoneBillAdapter() {
        super(R.layout.item_life_service_phone_bill, null);
    }

    public LifeServicePhoneBillBean.Conf getSelectedConf() {
        return selectedConf;
    }

    /** null clears the selection. */
    public void setSelectedConf(LifeServicePhoneBillBean.Conf conf) {
        selectedConf = conf;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeServicePhoneBillBean.Conf item) {
        // This is a reference comparison, so two options with the same amount and description are
        // still told apart.
        boolean selected = item == selectedConf;
        // The selected option gets white text on the blue background; the others get blue text on
        // the white outlined background.
        int color = ContextCompat.getColor(mContext, selected ? R.color.white : R.color.cl_blue_life_service);
        helper.setText(R.id.tvAmount, CommonConstants.currencySymbol + (item.getAmount() == null ? "" : item.getAmount()))
                .setText(R.id.tvDescription, item.getDescription() == null ? "" : item.getDescription())
                .setTextColor(R.id.tvAmount, color)
                .setTextColor(R.id.tvDescription, color)
                .setBackgroundRes(R.id.llItem, selected ? R.drawable.shap_bg_blue_radius : R.drawable.shap_bg_line_white_radius_small);
    }
}
