/*
 * Immutable event that carries one text message; EVENT_LOGIN_SUCCESS provides a shared constant
 * value for that message.
 */
package com.ralsatra.waimai.event;

import com.ralsatra.core.common.BaseBean;

public class MessageEvent extends BaseBean {

    public static final String EVENT_LOGIN_SUCCESS = "loginSuccess";
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

}
