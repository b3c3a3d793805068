package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Recent orders shown one by one in the barrage (reply of the getBarrage calls).
 */
public class HpBarrageItemBean extends BaseBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One order: buyer's photo, title and how long ago, such as "1分钟前".
     */
    public static class ItemsBean extends BaseBean {
        private String photo;
        private String title;
        private String format_time;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }
    }
}
