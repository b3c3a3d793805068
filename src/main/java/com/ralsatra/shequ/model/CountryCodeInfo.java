package com.ralsatra.shequ.model;

import com.ralsatra.core.common.BaseBean;

/**
 * One phone area code with its country name. selected marks the entry picked in the code list
 * and is not sent by the server.
 */
public class CountryCodeInfo extends BaseBean {

    private String name;
    private String code;
    private transient boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
