/*
 * Holds three message groups as public fields, each with an unread count stored as a string.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 我的消息概览：订单消息、其他消息（各带未读数与最近的消息）与公告（未读数与最新一条）
 */
public class MyMessageBean extends BaseBean {

    public MsgBean order_msg;
    public MsgBean other_msg;
    public NoticeMsg notice_msg;

    /**
     * 一类消息：未读数与最近的消息
     */
    public static class MsgBean extends BaseBean {
        public String read_count;
        /**
         * A list here, while NoticeMsg holds a single MessageBean.
         */
        public List<MessageBean> msg;
    }

    /**
     * 公告：未读数与最新一条
     */
    public static class NoticeMsg extends BaseBean {
        public String read_count;
        /**
         * A single object, not a list as in MsgBean.
         */
        public MessageBean msg;
    }
}
