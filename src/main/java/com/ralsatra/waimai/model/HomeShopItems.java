/*
 * Wraps a list of shop entries, read through a single getter.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 外卖店铺列表（client/waimai/shop/shoplist 及首页 waimai 模块）：items 为店铺
 */
public class HomeShopItems extends BaseBean {

    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    private List<ShopItems> items;

    public List<ShopItems> getItems() {
        return items;
    }
}
