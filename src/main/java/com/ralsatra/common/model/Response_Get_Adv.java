/*
 * Adds an AdvBean payload beside the inherited message and error strings.
 */
package com.ralsatra.common.model;

public class Response_Get_Adv extends SharedResponse {
    public AdvBean data;


}
