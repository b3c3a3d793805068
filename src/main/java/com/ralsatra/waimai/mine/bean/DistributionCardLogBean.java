/*
 * Read-only model of one delivery-card deduction record, with a title, an amount and a date, all
 * kept as strings.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

/**
 * 配送会员卡的减免记录
 */
public class DistributionCardLogBean extends BaseBean {
    private String title;
    /**
     * Held as text; nothing in this class parses it as a number.
     */
    private String money;
    private String dateline;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getDateline() {
        return dateline;
    }
}
