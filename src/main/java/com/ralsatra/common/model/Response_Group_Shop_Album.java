/*
 * Adds a Data_Group_Shop_Album payload to the inherited message and error fields.
 */
package com.ralsatra.common.model;

public class Response_Group_Shop_Album extends SharedResponse {
    public Data_Group_Shop_Album data;

}
