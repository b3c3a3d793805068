package com.ralsatra.waimai.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * client/waimai/shop/search：匹配的店铺（各带匹配的商品）与关键词高亮色（不带 #）
 */
public class SearchDataBean extends BaseBean {

    private String color;
    private List<ItemsBean> items;

    public String getColor() {
        return color;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * 搜索到的店铺：与店铺列表同样的字段，商品列表为 ProductsBean；expand 记录商品是否展开
     */
    public static class ItemsBean extends ShopItems {

        private transient List<ProductsBean> typedProducts;
        private transient boolean expand;

        /** ShopItems 中的 products 未定类型（按 map 解析），在此转为 ProductsBean 列表并保留 */
        @Override
        public List<ProductsBean> getProducts() {
            if (typedProducts == null && super.getProducts() != null) {
                Gson gson = new Gson();
                typedProducts = gson.fromJson(gson.toJsonTree(super.getProducts()),
                        new TypeToken<ArrayList<ProductsBean>>() {
                        }.getType());
            }
            return typedProducts;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * 店铺下匹配的商品
         */
        public static class ProductsBean extends BaseBean {

            private String product_id;
            private String shop_id;
            private String title;
            private String photo;
            private String price;
            private String sales;
            private String good;

            public String getProduct_id() {
                return product_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPrice() {
                return price;
            }

            public String getSales() {
                return sales;
            }

            public String getGood() {
                return good;
            }
        }
    }
}
