/*
 * Wraps a list of DistributionCardLogBean items. The public field, its getter and its setter all
 * share one reference, and no copy is made.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.DistributionCardLogBean;

import java.util.List;

public class Data_DistributionCardLog extends BaseBean {
    public List<DistributionCardLogBean> items;

    public List<DistributionCardLogBean> getItems() {
        return items;
    }

    public void setItems(List<DistributionCardLogBean> items) {
        this.items = items;
    }
}
