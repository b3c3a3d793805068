/*
 * Carries a goods response: a payload with an item list, plus message and error text, all as
 * public fields.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Data_Group_Shop_Goods extends BaseBean {

    public GoodsData data;
    public String message;
    public String error;

    public static class GoodsData {
        public List<GoodsItem> items;

        public static class GoodsItem {
            public String id;
            public String name;
            public String imageUrl;
            /**
             * Price, original price and sales are kept as strings, so callers must parse them
             * before any arithmetic.
             */
            public String price;
            public String originalPrice;
            public String sales;
        }
    }
}
