package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 转账对象查询的整个回复：error（"0" 成功）、message 与收款人（data）
 */
public class TransferPerson extends BaseBean {

    private String error;
    private String message;
    private DataBean data;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 收款人：昵称、手机号与头像
     */
    public static class DataBean extends BaseBean {

        private String nickname;
        private String mobile;
        private String face;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFace() {
            return face;
        }
    }
}
