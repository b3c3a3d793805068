package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * An order's detail; the order list reads the buttons to show and the status message from it,
 * the detail screen the rest.
 */
public class Data_WaiMai_OrderDetail extends BaseBean {
    public DetailBean detail;

    public static class DetailBean extends BaseBean {
        public HashMap<String, String> show_btn;
        public String msg;
        public String order_id, order_status_label, shop_id, shop_title, shop_phone;
        public String staff_name, staff_mobile, staff_face;
        public String product_price, package_price, freight, tax_price, youhui, amount;
        public String contact, mobile, addr, house, pei_type, pei_time, spend_number;
        public String online_pay, dateline, note, table_number;
        public String lat, lng, shop_lat, shop_lng, pay_left, money;
        public List<ProductModle> products;
    }
}
