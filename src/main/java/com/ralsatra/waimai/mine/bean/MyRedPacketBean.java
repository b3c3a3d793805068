/*
 * Read-only red packet model with source, title, amount, minimum spend, expiry and a daily usable
 * window, all held as strings.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

/**
 * 我的红包：满 min_amount 可用 amount，from 为来源，ltime 为到期时间（秒），limit_stime~limit_ltime 为每日可用时段
 */
public class MyRedPacketBean extends BaseBean {
    private String from;
    private String title;
    private String amount;
    private String min_amount;
    private String ltime;
    /**
     * The start and end of the window come as two separate strings; any check against the current
     * time of day has to parse both.
     */
    private String limit_stime;
    private String limit_ltime;

    public String getFrom() {
        return from;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getLtime() {
        return ltime;
    }

    public String getLimit_stime() {
        return limit_stime;
    }

    public String getLimit_ltime() {
        return limit_ltime;
    }
}
