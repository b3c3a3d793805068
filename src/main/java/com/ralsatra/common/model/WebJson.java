/*
 * The menu nests as params, then items, each item having a type and its own params with a title.
 * Fields are private with getters only and no setters, and any level left unset is null, so
 * callers must check each step on the way down.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * The "more" menu a web page configures: its entries by type (search, phone, share, text).
 */
public class WebJson extends BaseBean {
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean extends BaseBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }
    }

    /**
     * One menu entry; its params hold the title, and type selects how the entry behaves.
     */
    public static class ItemsBean extends BaseBean {
        private String type;
        private ItemParams params;

        public String getType() {
            return type;
        }

        public ItemParams getParams() {
            return params;
        }
    }

    public static class ItemParams extends BaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
