/*
 * Holds a list of collected entries.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.MyCollectBean;

import java.util.List;

public class Data_MyCollect extends BaseBean {

    /**
     * The field is public and also has accessors, so it can be read or replaced either way.
     */
    public List<MyCollectBean> collect;

    public List<MyCollectBean> getCollect() {
        return collect;
    }

    public void setCollect(List<MyCollectBean> collect) {
        this.collect = collect;
    }
}
