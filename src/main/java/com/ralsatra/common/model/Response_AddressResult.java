/*
 * Adds a typed Data_AddressResult payload to the inherited message and error.
 */
package com.ralsatra.common.model;

public class Response_AddressResult extends SharedResponse {
    public Data_AddressResult data;

}
