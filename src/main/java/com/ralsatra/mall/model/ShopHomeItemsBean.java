/*
 * Holds a list of product entries, each an ItemsBean of thirteen strings covering price, activity,
 * category, photo and view data. The list and every field are stored and returned by reference
 * with no checks, so an absent value is null and numeric values must be parsed by callers.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class ShopHomeItemsBean extends BaseBean {

    /**
     * Returned as the same list object that was set, so edits through getItems() change this bean.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Has the fields of HpRecommendBean.ItemsBean plus min_price and pcate_id; the two are
     * distinct types despite the shared simple name.
     */
    public static class ItemsBean extends BaseBean {

        private String commission;
        private String huodong_price;
        private String huodong_type;
        /**
         * A flag kept as a String, so a test must compare text and not a boolean, and a null value
         * matches no text.
         */
        private String is_new;
        /**
         * max_price and min_price are set independently; nothing keeps min_price at or below
         * max_price, and nothing ties either one to price.
         */
        private String max_price;
        private String min_price;
        /**
         * pcate_id is a separate string from any cate_id used elsewhere; nothing here links it to
         * a category object.
         */
        private String pcate_id;
        private String photo;
        private String price;
        private String product_id;
        private String title;
        /**
         * true_type is kept as raw text; no set of allowed values is checked here.
         */
        private String true_type;
        private String views;

        public String getCommission() {
            return commission;
        }

        public String getHuodong_price() {
            return huodong_price;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getPcate_id() {
            return pcate_id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTrue_type() {
            return true_type;
        }

        public String getViews() {
            return views;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setHuodong_price(String huodong_price) {
            this.huodong_price = huodong_price;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public void setPcate_id(String pcate_id) {
            this.pcate_id = pcate_id;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrue_type(String true_type) {
            this.true_type = true_type;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
