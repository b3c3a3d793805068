/*
 * Holds a string total_count and a list of ItemsEntity records, each a flat set of string fields.
 * Count- and flag-like values such as total_count and is_read stay as text, so callers must parse
 * them.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 功能介绍：外卖消息接口返回数据
 */
public class Data_WaiMai_Msg extends BaseBean {
    public String total_count;
    public List<ItemsEntity> items;

    public static class ItemsEntity  extends BaseBean {
        public String message_id;
        public String uid;
        public String can_id;
        public String order_id;
        public String type;
        public String title;
        public String content;
        public String clientip;
        public String dateline;
        public String is_read;
    }
}
