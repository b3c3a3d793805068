/*
 * A list payload in which items holds product entries and cate_items holds category entries typed
 * as MallCateBean.ItemsBean. ItemsBean keeps every value as a string, including prices, ids, flags
 * and the view count, so callers parse before comparing or computing. With no @SerializedName
 * annotations, name-based JSON mapping uses each snake-case field name as its key.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class GoodsBean extends BaseBean {

    private List<ItemsBean> items;
    /**
     * The element type comes from MallCateBean, so one category type serves both beans.
     */
    private List<MallCateBean.ItemsBean> cate_items;

    public List<MallCateBean.ItemsBean> getCate_items() {
        return cate_items;
    }

    public void setCate_items(List<MallCateBean.ItemsBean> cate_items) {
        this.cate_items = cate_items;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends BaseBean{

        /**
         * Ids are strings, so compare them with equals rather than ==; they keep any leading zeros
         * as given.
         */
        private String cate_id;
        private String commission;
        private String huodong_price;
        private String huodong_type;
        /**
         * A flag stored as text; compare it as a string, not as a boolean.
         */
        private String is_new;
        /**
         * Compared as strings, "9" sorts after "10", so parse min_price and max_price before
         * comparing them.
         */
        private String max_price;
        private String min_price;
        private String photo;
        private String price;
        private String product_id;
        private String title;
        private String true_type;
        /**
         * A count held as text; sum or sort it only after parsing.
         */
        private String views;

        public String getCate_id() {
            return cate_id;
        }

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

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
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
