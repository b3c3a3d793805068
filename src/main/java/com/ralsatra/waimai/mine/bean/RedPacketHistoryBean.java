/*
 * Read-only model of a past red packet, with the same amount fields as a current one plus a status
 * string.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

/**
 * 历史红包（status 1 已使用，其余已过期）
 */
public class RedPacketHistoryBean extends BaseBean {
    private String from;
    private String title;
    private String amount;
    private String min_amount;
    /**
     * Kept as a string, so callers compare it with the text "1" rather than with an int.
     */
    private String status;
    private String ltime;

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

    public String getStatus() {
        return status;
    }

    public String getLtime() {
        return ltime;
    }
}
