/*
 * Pairs a private moneys string with a public list of DistributionCardDetailBean items.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.DistributionCardDetailBean;

import java.util.List;

public class Data_DistributionCardDetail extends BaseBean {
    //合计
    private String moneys;
    public List<DistributionCardDetailBean> items;

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }


    public List<DistributionCardDetailBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference itself, so both sides see the same changes.
     */
    public void setItems(List<DistributionCardDetailBean> items) {
        this.items = items;
    }
}
