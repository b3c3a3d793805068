/*
 * Adds a Data_Get_WeChat payload beside the inherited message and error strings.
 */
package com.ralsatra.common.model;

public class Response_Get_WeChat extends SharedResponse {
    public Data_Get_WeChat data;

}
