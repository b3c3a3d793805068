/*
 * One stored search term, kept as a single string column with a plain getter and setter.
 */
package com.ralsatra.waimai.litepal;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史（外卖、商城搜索页共用，列 searchContent）
 */
public class SearchHistory extends DataSupport {

    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
