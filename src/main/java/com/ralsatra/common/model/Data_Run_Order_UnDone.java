package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * A page of the user's errand orders.
 */
public class Data_Run_Order_UnDone extends BaseBean {
    public List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean extends BaseBean {
        public String order_id;
        /** "mai" for buy-for-me, "song" for deliver-for-me. */
        public String from;
        public String pei_amount;
        /** Status line of the order. */
        public String msg;
        /** Names of the things to buy or deliver. */
        public List<String> product;
        /** Buy-at and send-from addresses. */
        public String m_addr;
        public String s_addr;
        public BtnBean btn;
        /** "1" once the user has rated the order. */
        public String comment_status;

        public String getOrder_id() {
            return order_id;
        }

        public String getFrom() {
            return from;
        }

        public String getPei_amount() {
            return pei_amount;
        }

        /**
         * Which action buttons the order shows, as a code (see OrderButtonCode).
         */
        public static class BtnBean extends BaseBean {
            public int code;
        }
    }
}
