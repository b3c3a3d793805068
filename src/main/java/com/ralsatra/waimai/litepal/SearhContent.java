/*
 * One stored search keyword as a single string column, read and written through its getter and
 * setter.
 */
package com.ralsatra.waimai.litepal;

import org.litepal.crud.DataSupport;

/**
 * 搜索关键词（SearchHistory2 读写，列 content）
 */
public class SearhContent extends DataSupport {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
