/*
 * Adds a Data_WaiMai_PreinfoOrder payload beside the inherited message and error strings.
 */
package com.ralsatra.common.model;

public class Response_WaiMai_PreinfoOrder extends SharedResponse {
    public Data_WaiMai_PreinfoOrder data;

}
