package com.ralsatra.common.model;

/**
 * Reply with the top-up packages.
 */
public class Response_Recharg extends SharedResponse {
    public Data_Recharge data;

    public Data_Recharge getData() {
        return data;
    }
}
