package com.ralsatra.shequ.model;

import com.ralsatra.core.common.BaseBean;

/**
 * The currency prices are shown in: its code (the symbol shown before prices) and its name.
 */
public class Currency extends BaseBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
