package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Mall product categories (reply of mall/cate/items).
 */
public class MallCateBean extends BaseBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One category: its title and id.
     */
    public static class ItemsBean extends BaseBean {
        private String title;
        private String cate_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
    }
}
