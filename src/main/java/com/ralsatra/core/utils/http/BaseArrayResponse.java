/*
 * Holds a reply envelope whose data is an array of T, with an int error code and a message,
 * reachable both as public fields and through getters and setters.
 */
package com.ralsatra.core.utils.http;

import com.ralsatra.core.common.BaseBean;

public class BaseArrayResponse<T> extends BaseBean {
    public T[] data;
    public int error;
    public String message;

    public T[] getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setData(T[] data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
