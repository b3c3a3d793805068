package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Hot search words (reply of mall/product/hotSearch).
 */
public class MallHotSearchBean extends BaseBean {

    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
