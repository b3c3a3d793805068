/*
 * Holds the list of utility providers and the member balance. Each provider carries its fee and
 * the input fields the user must fill in. The balance reuses LifeServicePhoneBillBean.Member, so
 * both screens read money the same way.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 水电宽带缴费：服务商列表（list）与会员余额（member）
 */
public class LifeServiceWaterBean extends BaseBean {

    private List<LifeService> list;
    /**
     * The same type as the phone bill balance, so it also keeps money as a string.
     */
    private LifeServicePhoneBillBean.Member member;

    public List<LifeService> getList() {
        return list;
    }

    public LifeServicePhoneBillBean.Member getMember() {
        return member;
    }

    /**
     * 一个服务商：名称、图标、服务费，以及缴费时要填写的各项（params）
     */
    public static class LifeService extends BaseBean {

        private String service_id;
        private String name;
        private String logo;
        private String service_fee;
        /**
         * Each entry gives one field name and its hint. Read through getParams; the list may be
         * null.
         */
        private List<Params> params;

        public String getService_id() {
            return service_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getService_fee() {
            return service_fee;
        }

        public List<Params> getParams() {
            return params;
        }

        /**
         * Prints only the id, name and service fee, leaving out the logo and params.
         */
        @Override
        public String toString() {
            return "LifeService{service_id='" + service_id + "', name='" + name + "', service_fee='"
                    + service_fee + "'}";
        }

        /**
         * 要填写的一项：名称与填写提示
         */
        public static class Params extends BaseBean {

            /**
             * A label and a hint only; the value the user types is not stored here.
             */
            private String paramName;
            private String note;

            public String getParamName() {
                return paramName;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
