/*
 * The order detail sits in the public data field; no getter exists.
 */
package com.ralsatra.common.model;

/**
 * Reply of client/waimai/order/detail.
 */
public class Response_Orederdetail extends SharedResponse {
    public Data_WaiMai_OrderDetail data;
}
