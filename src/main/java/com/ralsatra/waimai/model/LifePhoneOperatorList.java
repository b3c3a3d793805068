/*
 * Models the whole operator-list response, including its error code and message. It also finds an
 * operator's position by its code.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * client/life/service/phone_vendors_list 的整个回复：error 与话费运营商列表（data）
 */
public class LifePhoneOperatorList extends BaseBean {

    private int error;
    private String message;
    private List<LifePhoneOperator> data;

    public int getError() {
        return error;
    }

    /**
     * Returns the data field under a different name; it is null when the response has no list.
     */
    public List<LifePhoneOperator> getVendors() {
        return data;
    }

    /**
     * 代码为 code 的运营商的位置；没有则为 0（第一个）
     */
    public int indexOf(String code) {
        // Needs data and every element's code to be non-null. It scans the whole list without
        // stopping, so with duplicate codes the last match wins: for codes [A, B, B], code B gives
        // 2 and code C gives 0.
        int found = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCode().equals(code)) {
                found = i;
            }
        }
        return found;
    }

    /**
     * 一个运营商：code 为提交与缓存用的代码，name 为显示名
     */
    public static class LifePhoneOperator extends BaseBean {

        private String code;
        private String name;

        /**
         * The only constructor, so both code and name are set when an operator is created.
         */
        public LifePhoneOperator(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
