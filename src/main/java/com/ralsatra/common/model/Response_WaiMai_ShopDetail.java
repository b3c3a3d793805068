/*
 * Adds a Data_WaiMai_ShopDetail payload to the inherited message and error fields.
 */
package com.ralsatra.common.model;

public class Response_WaiMai_ShopDetail extends SharedResponse {
    public Data_WaiMai_ShopDetail data;

}
