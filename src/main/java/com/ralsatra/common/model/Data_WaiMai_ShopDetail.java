package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Data of a product's detail reply: the product with its specs, specification options and
 * toppings. Prices and flags are text ("1" for yes), as the backend sends them.
 */
public class Data_WaiMai_ShopDetail extends BaseBean {
    public DetailEntity detail;

    public static class DetailEntity extends BaseBean {
        public String product_id;
        public String shop_id;
        public String shop_title;
        public String cat_id;
        public String cate_id;
        public String cate_str;
        public String title;
        public String intro;
        public String photo;
        public String unit;
        public String phone;
        public String price;
        public String oldprice;
        public String diffprice;
        public String package_price;
        public int sale_sku;
        public int min_buy_limit;
        public String sales;
        public String good;
        public String good_rate;
        public String is_discount;
        public String is_must;
        public String is_spec;
        public String disclabel;
        public String quotalabel;
        public List<SpecsEntity> specs;
        public List<SpecificationEntity> specification;
        public List<ToppingEntity> toppings;

        /**
         * One choice of a spec product (size, flavour) with its own price and stock.
         */
        public static class SpecsEntity extends BaseBean {
            public String spec_id;
            public String spec_name;
            public String spec_photo;
            public String price;
            public String oldprice;
            public String diffprice;
            public String package_price;
            public int sale_sku;
            public int min_buy_limit;
            public String is_discount;
        }

        /**
         * An option group: its name and the values to choose from.
         */
        public static class SpecificationEntity extends BaseBean {
            public String key;
            public String[] val;
        }

        /**
         * An extra that can be added to the product; number is how many the user picked.
         */
        public static class ToppingEntity extends BaseBean {
            public String topping_id;
            public String topping_name;
            public String price;
            public String oldprice;
            public int sale_sku;
            public String is_discount;
            public int number;
        }
    }
}
