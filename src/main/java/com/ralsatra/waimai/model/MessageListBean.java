/*
 * Holds MessageBean items and a separate String total_count, unlinked here.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class MessageListBean extends BaseBean {

        public String total_count;
        public List<MessageBean> items;
}
