package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 堂食桌号：编号与显示名
 */
public class TableNumberBean extends BaseBean {

    private int number;
    private String name;

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
