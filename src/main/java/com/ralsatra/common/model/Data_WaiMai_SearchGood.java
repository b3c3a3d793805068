/*
 * Holds a page string and a list of ItemsEntity rows; every row field, price and sales included,
 * is stored as a String and never parsed here.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_WaiMai_SearchGood extends BaseBean {
    public String page;
    public List<ItemsEntity> items;

    public static class ItemsEntity extends BaseBean {
        public String shop_id;
        public String product_id;
        public String photo;
        public String title;
        public String price;
        public String sales;
        public String shop_title;
    }
}
