/*
 * Read-only model of one reward withdrawal entry, with intro text, an amount and a date, each
 * stored as a string.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

/**
 * 赏金提现记录
 */
public class MoneyRewardHistoryBean extends BaseBean {
    private String intro;
    /**
     * Held as text; convert it before doing any arithmetic.
     */
    private String money;
    private String dateline;

    public String getIntro() {
        return intro;
    }

    public String getMoney() {
        return money;
    }

    public String getDateline() {
        return dateline;
    }
}
