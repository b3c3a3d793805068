/*
 * Holds a list of red packet entries.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.MyRedPacketBean;

import java.util.List;

public class Data_MyRedPacket extends BaseBean {

    public List<MyRedPacketBean> items;

    /**
     * The accessor pair is named getCollect/setCollect but reads and writes the items field.
     */
    public List<MyRedPacketBean> getCollect() {
        return items;
    }

    public void setCollect(List<MyRedPacketBean> items) {
        this.items = items;
    }
}
