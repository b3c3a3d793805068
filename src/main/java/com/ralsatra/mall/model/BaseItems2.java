package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

/**
 * The data object of a reply whose "items" holds one object rather than a list.
 */
public class BaseItems2<T> extends BaseBean {

    private T items;

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }
}
