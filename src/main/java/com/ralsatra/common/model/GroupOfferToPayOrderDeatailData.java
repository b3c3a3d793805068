/*
 * Wraps one OrderInfo behind getOrder and setOrder; OrderInfo in turn keeps eighteen string slots,
 * text01 through text18, each with its own getter and setter. Nothing links the slots to each
 * other or checks them, so their meaning rests entirely with the code that fills and reads them.
 * Unlike the outer class, OrderInfo does not extend BaseBean.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class GroupOfferToPayOrderDeatailData extends BaseBean {
    /**
     * Null until setOrder runs; getOrder hands it back as is, so readers must check for null
     * before touching any slot.
     */
    private OrderInfo order;

    /**
     * Static nested, so it can be created without an outer instance; it declares no constructor,
     * so every slot starts null.
     */
    public static class OrderInfo {
        private String text01;
        private String text02;
        private String text03;
        private String text04;
        private String text05;
        private String text06;
        private String text07;
        private String text08;
        private String text09;
        private String text10;
        private String text11;
        private String text12;
        private String text13;
        private String text14;
        private String text15;
        private String text16;
        private String text17;
        private String text18;

        /**
         * Setters and getters are declared in no numeric order; find a slot by its name, not by
         * its position in the file.
         */
        public void setText05(String text05) {
            this.text05 = text05;
        }

        public void setText01(String text01) {
            this.text01 = text01;
        }

        public void setText03(String text03) {
            this.text03 = text03;
        }

        public void setText10(String text10) {
            this.text10 = text10;
        }

        public void setText17(String text17) {
            this.text17 = text17;
        }

        public void setText02(String text02) {
            this.text02 = text02;
        }

        public void setText16(String text16) {
            this.text16 = text16;
        }

        public void setText15(String text15) {
            this.text15 = text15;
        }

        public void setText04(String text04) {
            this.text04 = text04;
        }

        public void setText14(String text14) {
            this.text14 = text14;
        }


        /**
         * Getters return the stored reference unchanged; a slot that was never set gives null, not
         * an empty string.
         */
        public String getText09() {
            return text09;
        }

        public String getText06() {
            return text06;
        }

        public String getText18() {
            return text18;
        }

        public String getText12() {
            return text12;
        }

        public String getText07() {
            return text07;
        }

        public String getText11() {
            return text11;
        }

        public String getText13() {
            return text13;
        }

        public String getText08() {
            return text08;
        }

        public String getText05() {
            return text05;
        }

        public String getText01() {
            return text01;
        }

        public String getText03() {
            return text03;
        }

        public String getText10() {
            return text10;
        }

        public String getText17() {
            return text17;
        }

        public String getText02() {
            return text02;
        }

        public String getText16() {
            return text16;
        }

        public String getText15() {
            return text15;
        }

        public String getText04() {
            return text04;
        }

        public String getText14() {
            return text14;
        }

        public void setText09(String text09) {
            this.text09 = text09;
        }

        public void setText06(String text06) {
            this.text06 = text06;
        }

        public void setText18(String text18) {
            this.text18 = text18;
        }

        public void setText12(String text12) {
            this.text12 = text12;
        }

        public void setText07(String text07) {
            this.text07 = text07;
        }

        public void setText11(String text11) {
            this.text11 = text11;
        }

        public void setText13(String text13) {
            this.text13 = text13;
        }

        public void setText08(String text08) {
            this.text08 = text08;
        }
    }

    /**
     * Returns the same OrderInfo object that was stored, so changes made through its setters are
     * seen by every holder of that reference.
     */
    public OrderInfo getOrder() {
        return order;
    }

    /**
     * Replaces the stored reference outright; passing null clears it.
     */
    public void setOrder(OrderInfo order) {
        this.order = order;
    }
}
