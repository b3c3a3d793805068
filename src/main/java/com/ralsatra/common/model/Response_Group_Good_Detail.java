/*
 * Adds a Data_Group_Good_Detail payload beside the inherited message and error strings.
 */
package com.ralsatra.common.model;

public class Response_Group_Good_Detail extends SharedResponse {
    public Data_Group_Good_Detail data;

}
