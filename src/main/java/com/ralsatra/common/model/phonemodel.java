package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A phone number offered for a call; title is the number.
 */
public class phonemodel extends BaseBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
