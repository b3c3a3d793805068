/*
 * Wraps the list of hot search words for the search page.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * client/waimai/shop/hotsearch：热门搜索词
 */
public class HotSearchData extends BaseBean {

    /**
     * Null until set; the getter returns the list itself.
     */
    private List<String> hots;

    public List<String> getHots() {
        return hots;
    }
}
