/*
 * Generic envelope holding a payload of type T, with its own error and message strings.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Response_Common<T> extends BaseBean {
    public T data;
    public String error;
    public String message;

}
