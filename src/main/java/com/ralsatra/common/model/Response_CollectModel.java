/*
 * Adds a Data_CollectModel payload beside the inherited message and error strings.
 */
package com.ralsatra.common.model;

public class Response_CollectModel extends SharedResponse {
    public Data_CollectModel data;

}
