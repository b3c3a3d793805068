/*
 * Keeps search keywords as SearhContent rows through LitePal's DataSupport. saveHistory loads
 * every stored keyword to skip exact duplicates before inserting. loadHistory maps rows to their
 * content strings in the order findAll returns them, and clearHistory deletes all rows.
 */
package com.ralsatra.common.utils;

import com.ralsatra.waimai.litepal.SearhContent;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史记录管理。
 * <p>
 * 基于 LitePal 数据库存储，提供加载、保存和清空搜索关键词的持久化能力。
 *
 */
public class SearchHistory2 {

    /** 清空所有搜索记录 */
    public static void clearHistory() {
        DataSupport.deleteAll(SearhContent.class);
    }

    /**
     * 保存一条搜索关键词到历史记录。
     * 如果已存在相同关键词则不重复保存。
     *
     * @param search 搜索关键词
     */
    public static void saveHistory(String search) {
        // 去重
        List<String> history = loadHistory();
        for (String keyword : history) {
            // The comparison is exact and case-sensitive, so "Pizza" and "pizza" are both stored.
            if (keyword.equals(search)) return;
        }
        SearhContent sc = new SearhContent();
        sc.setContent(search);
        sc.save();
    }

    /**
     * 从数据库加载搜索历史记录。
     *
     * @return 历史关键词列表
     */
    public static List<String> loadHistory() {
        List<SearhContent> searhContentList = DataSupport.findAll(SearhContent.class);
        List<String> searList = new ArrayList<>();
        for (SearhContent sc : searhContentList) {
            searList.add(sc.getContent());
        }
        return searList;
    }
}
