/*
 * A shop record with a string id and a string name, both set and read through plain getters and
 * setters.
 */
package com.ralsatra.waimai.litepal;

import org.litepal.crud.DataSupport;

/**
 * 购物车中的店铺
 */
public class Shop extends DataSupport {

    private String shop_id;
    private String shop_name;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
