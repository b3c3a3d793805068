package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

/**
 * The shop a web page asks to open, by its id.
 */
public class ShopInfoBean extends BaseBean {

    private String shop_id;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
