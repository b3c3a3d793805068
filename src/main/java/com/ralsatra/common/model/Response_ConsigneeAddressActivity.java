/*
 * Adds a Data_AddAddress payload to the inherited message and error fields.
 */
package com.ralsatra.common.model;

public class Response_ConsigneeAddressActivity extends SharedResponse {
    public Data_AddAddress data;

}
