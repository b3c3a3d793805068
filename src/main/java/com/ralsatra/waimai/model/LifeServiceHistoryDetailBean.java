/*
 * Read-only detail of one life-service payment order, including its amount, status, reason and the
 * values entered when paying.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * client/life/service/order_detail：一笔生活缴费订单的详情
 */
public class LifeServiceHistoryDetailBean extends BaseBean {
    private String order_sn;
    private String type;
    private String payment;
    private String payTime;
    private String object;
    private String amount;
    private String status;
    /**
     * Kept as a string beside status; nothing here links the two.
     */
    private String reason;
    /**
     * Reuses LifeServiceHistoryBean.Params, so list rows and the detail view share the same
     * key/value pairs.
     */
    private List<LifeServiceHistoryBean.Params> params;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getType() {
        return type;
    }

    public String getPayment() {
        return payment;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getObject() {
        return object;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<LifeServiceHistoryBean.Params> getParams() {
        return params;
    }
}
