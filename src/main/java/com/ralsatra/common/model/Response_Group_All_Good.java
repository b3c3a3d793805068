/*
 * Adds a Data_Group_Group_All_Good payload to the inherited message and error fields.
 */
package com.ralsatra.common.model;

public class Response_Group_All_Good extends SharedResponse {
    public Data_Group_Group_All_Good data;

}
