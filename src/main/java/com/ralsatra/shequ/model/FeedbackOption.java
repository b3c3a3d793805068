package com.ralsatra.shequ.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A feedback category: the code sent as "type" and the name shown.
 */
public class FeedbackOption extends BaseBean {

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
