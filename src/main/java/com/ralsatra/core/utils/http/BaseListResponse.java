package com.ralsatra.core.utils.http;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * The data object of a list reply: `{items: [...]}`.
 */
public class BaseListResponse<T> extends BaseBean {
    public List<T> items;

    public List<T> getItems() {
        return items;
    }
}
