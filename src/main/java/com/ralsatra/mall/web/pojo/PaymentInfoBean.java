/*
 * Holds order_id, amount, code and rebackurl strings for a payment request, each stored and
 * returned unchanged by its getter and setter.
 */
package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

public class PaymentInfoBean extends BaseBean {

    private String order_id;
    /**
     * Kept as text; no rounding, unit or range check happens here.
     */
    private String amount;
    private String code;
    private String rebackurl;

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRebackurl() {
        return rebackurl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRebackurl(String rebackurl) {
        this.rebackurl = rebackurl;
    }
}
