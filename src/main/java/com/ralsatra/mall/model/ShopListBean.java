/*
 * Holds a shop list page with two lists: items for shops and cate_items for categories. The
 * category entries reuse MallShopCategoryBean.ItemsBean rather than a type declared here. Both
 * lists are stored and returned by reference, and either is null when never set. Each shop
 * ItemsBean holds sixteen strings and a tag list, with no checks or derived values.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class ShopListBean extends BaseBean{

    private List<ItemsBean> items;
    /**
     * Typed as MallShopCategoryBean.ItemsBean, so any change to that class changes what this list
     * holds.
     */
    private List<MallShopCategoryBean.ItemsBean> cate_items;

    /**
     * Returns the stored list itself; an absent category list comes back as null, not as an empty
     * list.
     */
    public List<MallShopCategoryBean.ItemsBean> getCate_items() {
        return cate_items;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setCate_items(List<MallShopCategoryBean.ItemsBean> cate_items) {
        this.cate_items = cate_items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Matches SearchProductBean.ItemsBean minus juli and products; the two are separate types, so
     * code handling both must copy fields across.
     */
    public static class ItemsBean extends BaseBean{

        private String addr;
        /**
         * avg_score is a String, so numeric sorting or averaging requires parsing, and a null
         * value must be handled first.
         */
        private String avg_score;
        private String cate_id;
        private String collects;
        private String contact;
        /**
         * have_waimai is a flag held as text, so checks compare strings, and a null value matches
         * nothing.
         */
        private String have_waimai;
        private String info;
        private String is_new;
        /**
         * Only the label is kept here and there is no juli field, so any raw value behind the
         * label cannot be recovered from this bean.
         */
        private String juli_label;
        private String logo;
        private String orders;
        private String phone;
        private String shop_id;
        private String title;
        private String views;
        /**
         * yy_time is raw text; nothing here parses it into times or checks its format.
         */
        private String yy_time;
        /**
         * Tag strings in the order given, stored as the list reference that was set; duplicates
         * are not removed.
         */
        private List<String> tags;

        public String getAddr() {
            return addr;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCollects() {
            return collects;
        }

        public String getContact() {
            return contact;
        }

        public String getHave_waimai() {
            return have_waimai;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getJuli_label() {
            return juli_label;
        }

        public String getLogo() {
            return logo;
        }

        public String getOrders() {
            return orders;
        }

        public String getPhone() {
            return phone;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getTitle() {
            return title;
        }

        public String getViews() {
            return views;
        }

        public String getYy_time() {
            return yy_time;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAvg_score(String avg_score) {
            this.avg_score = avg_score;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setCollects(String collects) {
            this.collects = collects;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setHave_waimai(String have_waimai) {
            this.have_waimai = have_waimai;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setJuli_label(String juli_label) {
            this.juli_label = juli_label;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public void setYy_time(String yy_time) {
            this.yy_time = yy_time;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
