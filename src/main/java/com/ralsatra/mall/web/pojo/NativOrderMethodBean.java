/*
 * Pairs an order_function string with an OrderParam holding one order's details, all as strings.
 * The outer two fields are public and set directly. OrderParam keeps its sixteen fields private,
 * and each getter and setter only returns or stores its value unchanged, so no field is parsed,
 * checked or derived from another.
 */
package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

public class NativOrderMethodBean extends BaseBean {

    /**
     * Null until assigned and never checked here.
     */
    public String order_function;
    /**
     * Null until assigned, so calls such as params.getOrder_id() throw NullPointerException until
     * it is set.
     */
    public OrderParam params;

    /**
     * Amounts, counts and times are kept as text; any numeric or date handling belongs to the code
     * that reads them.
     */
    public static class OrderParam extends BaseBean {

        private String order_id;
        private String order_pei_type;
        /**
         * Plain text with no unit or format enforced here.
         */
        private String order_amount;
        private String order_status;
        private String pick_code;
        /**
         * Reached through getFrom and setFrom, not getOrder_from, so code that maps by accessor
         * name sees a property called from while code that maps by field name sees order_from.
         */
        private String order_from;
        private String log_id;
        private String product_id;
        private String stock_id;
        /**
         * The three time fields are separate strings here; nothing orders or compares them.
         */
        private String order_create_time;
        private String order_end_time;
        private String pick_end_time;
        /**
         * number is a String, so any count in it is not validated here.
         */
        private String number;
        private String shop_title;
        private String stock_name;
        private String solebuy;

        public String getSolebuy() {
            return solebuy;
        }

        public void setSolebuy(String solebuy) {
            this.solebuy = solebuy;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getOrder_end_time() {
            return order_end_time;
        }

        public void setOrder_end_time(String order_end_time) {
            this.order_end_time = order_end_time;
        }

        public String getPick_end_time() {
            return pick_end_time;
        }

        public void setPick_end_time(String pick_end_time) {
            this.pick_end_time = pick_end_time;
        }

        public String getStock_id() {
            return stock_id;
        }

        public void setStock_id(String stock_id) {
            this.stock_id = stock_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getFrom() {
            return order_from;
        }

        public void setFrom(String from) {
            this.order_from = from;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPick_code() {
            return pick_code;
        }

        public void setPick_code(String pick_code) {
            this.pick_code = pick_code;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_pei_type() {
            return order_pei_type;
        }

        public void setOrder_pei_type(String order_pei_type) {
            this.order_pei_type = order_pei_type;
        }

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }
    }

}
