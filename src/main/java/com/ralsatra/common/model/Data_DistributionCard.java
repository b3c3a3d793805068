/*
 * Wraps a list of DistributionCardBean items. The public field, its getter and its setter all
 * share one reference, and no copy is made.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.DistributionCardBean;

import java.util.List;

public class Data_DistributionCard extends BaseBean {
    public List<DistributionCardBean> items;

    public List<DistributionCardBean> getItems() {
        return items;
    }

    public void setItems(List<DistributionCardBean> items) {
        this.items = items;
    }
}
