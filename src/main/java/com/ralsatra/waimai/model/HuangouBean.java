/*
 * Read-only model of a trade-up product: its id, title, photo, prices, purchase limit and stock,
 * all as strings.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 换购商品：限购数 quota、库存 sale_sku、现价与原价
 */
public class HuangouBean extends BaseBean {
    private String product_id;
    private String title;
    private String photo;
    private String price;
    private String oldprice;
    /**
     * Both quota and sale_sku are strings, so any limit or stock check needs to parse them first.
     */
    private String quota;
    private String sale_sku;

    public String getProduct_id() {
        return product_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getOldprice() {
        return oldprice;
    }

    public String getQuota() {
        return quota;
    }

    public String getSale_sku() {
        return sale_sku;
    }
}
