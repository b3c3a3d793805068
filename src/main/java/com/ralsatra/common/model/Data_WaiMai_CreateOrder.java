/*
 * Holds an order result as plain string fields plus a nested MemberBean with uid and money;
 * nothing here computes or validates them.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 功能介绍：提交订单接口返回数据
 */
public class Data_WaiMai_CreateOrder extends BaseBean {
    public String order_id;
    public String amount;
    public String online_pay;
    public String pay_status;
    public MemberBean member;

    public static class MemberBean  extends BaseBean {
        public String uid;
        public String money;
    }
}
