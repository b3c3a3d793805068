/*
 * Holds one immutable text message as an event, extending BaseBean.
 */
package com.ralsatra.waimai.event;

import com.ralsatra.core.common.BaseBean;

public class LoadMoreEvent extends BaseBean {

    public final String message;

    public LoadMoreEvent(String message) {
        this.message = message;
    }
}
