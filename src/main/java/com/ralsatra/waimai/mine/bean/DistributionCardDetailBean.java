/*
 * Adds a read-only ltime_label string to DistributionCardBean, so a bought card also carries
 * photo.
 */
package com.ralsatra.waimai.mine.bean;

/**
 * 已购买的配送会员卡，带到期时间文字
 */
public class DistributionCardDetailBean extends DistributionCardBean {

    private String ltime_label;

    public String getLtime_label() {
        return ltime_label;
    }
}
