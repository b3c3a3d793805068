/*
 * Holds a shop id, a title and a goods-info string with plain accessors. Extending LitePal's
 * DataSupport lets instances be saved and queried as table rows, and Serializable lets them be
 * written out as a whole object.
 */
package com.ralsatra.waimai.litepal;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class Product extends DataSupport implements Serializable {
    private String shopId;
    private String goodInfo;
    private String title;

    public String getGoodInfo() {
        return goodInfo;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodInfo(String goodInfo) {
        this.goodInfo = goodInfo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
