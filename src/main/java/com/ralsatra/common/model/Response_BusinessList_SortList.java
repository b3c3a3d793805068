/*
 * Adds a Data_BusinessListSortList payload to the inherited message and error fields.
 */
package com.ralsatra.common.model;

public class Response_BusinessList_SortList extends SharedResponse {
    public Data_BusinessListSortList data;

}
