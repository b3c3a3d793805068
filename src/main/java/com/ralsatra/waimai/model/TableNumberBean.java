package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 堂食桌号：编号与显示名
 */
public class TableNumberBean extends BaseBean {

    private String number;
    private String name;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
