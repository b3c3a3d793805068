package com.ralsatra.common.model;

/**
 * Reply with the balance and its history.
 */
public class Response_Balance extends SharedResponse {
    public Data_Balancemodel data;

    public Data_Balancemodel getData() {
        return data;
    }
}
