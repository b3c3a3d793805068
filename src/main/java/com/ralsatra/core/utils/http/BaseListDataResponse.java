package com.ralsatra.core.utils.http;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Envelope whose data field is a json array: `{error, message, data: [...]}`. An error value of 0
 * means success.
 */
public class BaseListDataResponse<T> extends BaseBean {
    public List<T> data;
    public int error;
    public String message;

    public List<T> getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
