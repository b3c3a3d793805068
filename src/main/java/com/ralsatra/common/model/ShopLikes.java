/*
 * Flat product record made of public string fields: ids, prices, counts, titles and is_ fields.
 * Numeric values stay as text here, so callers must parse them before any arithmetic or
 * comparison, and every field is null until assigned.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class ShopLikes extends BaseBean {
    public String area_id;
    public String bad;
    public String business_id;
    public String cat_id;
    public String cate_id;
    public String clientip;
    public String closed;
    public String dateline;
    public String good;
    public String intro;
    public String is_onsale;
    public String is_spec;
    public String orderby;
    public String package_price;
    public String photo;
    public String price;
    public String product_id;
    public String sale_count;
    public String sale_sku;
    public String sale_type;
    public String sales;
    public String shop_id;
    public String shop_title;
    public String spec;
    public String title;
}
