/*
 * Holds one coupon's title, threshold, discount and expiry as strings, with setters only for title
 * and ltime.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

/**
 * 我的优惠券：满 order_amount 减 coupon_amount，ltime 为到期时间（秒）
 */
public class MyCouponBean extends BaseBean {
    private String title;
    private String coupon_amount;
    private String order_amount;
    /**
     * Seconds stored as a string, so callers must convert it before comparing it with a clock.
     */
    private String ltime;

    public String getTitle() {
        return title;
    }

    /**
     * SelectCouponPresenter uses this setter and setLtime to fill each tier from the shop title
     * and the outer coupon's expiry.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }
}
