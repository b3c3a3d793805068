/*
 * Wraps a Data_Mine in data, read directly or through getData.
 */
package com.ralsatra.common.model;

/**
 * Reply of client/member/info.
 */
public class Response_Mine extends SharedResponse {
    public Data_Mine data;

    public Data_Mine getData() {
        return data;
    }
}
