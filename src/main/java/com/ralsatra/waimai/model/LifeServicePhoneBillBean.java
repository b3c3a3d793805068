/*
 * Holds the recharge options and the member's balance, each in a read-only nested type.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * client/life/service/phone_list：可充值的话费/流量档位（conf）与会员余额（member）
 */
public class LifeServicePhoneBillBean extends BaseBean {

    private List<Conf> conf;
    private Member member;

    public List<Conf> getConf() {
        return conf;
    }

    public Member getMember() {
        return member;
    }

    /**
     * 一个充值档位
     */
    public static class Conf extends BaseBean {

        /**
         * Stored as a string and kept apart from amount.
         */
        private String id;
        private String amount;
        private String description;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * 当前会员的余额
     */
    public static class Member extends BaseBean {

        /**
         * Stored as a string; LifeServiceWaterBean reuses this type for its balance.
         */
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
