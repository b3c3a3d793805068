package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

/**
 * The outcome a web page reports after paying; type names what was paid, such as "card".
 */
public class WebPayResult extends BaseBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
