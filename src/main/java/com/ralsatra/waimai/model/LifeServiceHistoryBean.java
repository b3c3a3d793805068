/*
 * One payment-history row holding the parsed order fields and key/value params. It also has a
 * local showTitle flag that marks whether the row shows its group header.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 生活缴费记录中的一条（按组返回，每组第一条显示组标题）
 */
public class LifeServiceHistoryBean extends BaseBean {

    /**
     * Read through getParams; LifeServiceHistoryDetailBean reuses this Params type.
     */
    private List<Params> params;
    /**
     * A local display flag with a setter, false by default, so a row shows no group header until
     * it is marked.
     */
    private boolean showTitle;
    /** The group (month) title, the paid service and the order, as client/life/service/history sends them. */
    private String month;
    private String order_id;
    private String type;
    private String amount;
    private String status;
    private String payTime;

    public String getMonth() {
        return month;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<Params> getParams() {
        return params;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    /**
     * The only setter in this class; every other field is read-only once parsed.
     */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * 缴费时填写的一项（如户号）：名称与值
     */
    public static class Params extends BaseBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
