package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * The member's account as client/member/info returns it.
 */
public class Data_Mine extends BaseBean {
    public String uid;
    public String money;

    public String getMoney() {
        return money;
    }
}
