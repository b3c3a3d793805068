/*
 * Holds a list of red packet history entries.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.RedPacketHistoryBean;

import java.util.List;

public class Data_HistoryRedPacket extends BaseBean {

    public List<RedPacketHistoryBean> items;

    /**
     * The accessor pair is named getCollect/setCollect but reads and writes the items field.
     */
    public List<RedPacketHistoryBean> getCollect() {
        return items;
    }

    public void setCollect(List<RedPacketHistoryBean> items) {
        this.items = items;
    }
}
