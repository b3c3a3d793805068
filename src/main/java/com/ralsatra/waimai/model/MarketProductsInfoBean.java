/*
 * Holds one category of shop products: four String identifiers plus a list of
 * Data_WaiMai_ShopDetail.DetailEntity items, each read and written through plain accessors with no
 * checks or conversions.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;

public class MarketProductsInfoBean extends BaseBean {

        private String cate_id;
        private String title;
        private String parent_id;
        private String shop_id;

        /**
         * Null until setProducts runs; the setter stores the caller's ArrayList itself, so later
         * changes to that list, or to the one getProducts returns, show up in this bean.
         */
        private ArrayList<Data_WaiMai_ShopDetail.DetailEntity> products;

        public String getCate_id() {
            return cate_id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public ArrayList<Data_WaiMai_ShopDetail.DetailEntity> getProducts() {
            return products;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getTitle() {
            return title;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setProducts(ArrayList<Data_WaiMai_ShopDetail.DetailEntity> products) {
            this.products = products;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
}
