/*
 * Holds a search result as a list of shop entries. Each shop entry carries its details as strings,
 * a list of tag strings and a list of ProductsBean entries for its products. Data is nested as the
 * outer list, then the shop ItemsBean, then its products, and every level is only stored and
 * returned by reference. Nothing is sorted, filtered or computed here, and numeric-looking values
 * such as scores, counts and prices are Strings, so any ordering or arithmetic happens in callers
 * after parsing.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class SearchProductBean extends BaseBean {

    /**
     * Can be null when never set, or an empty list; both are possible, so check for null before
     * iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Has the same fields as ShopListBean.ItemsBean plus juli and products; the two are distinct
     * types, so moving data between them means copying field by field.
     */
    public static class ItemsBean extends BaseBean{

        private String addr;
        /**
         * avg_score is a String; sorting shops by it as text gives wrong order for values of
         * different lengths, so parse it first.
         */
        private String avg_score;
        private String cate_id;
        private String collects;
        private String contact;
        private String have_waimai;
        private String info;
        private String is_new;
        /**
         * juli and juli_label are independent; the bean does not format one into the other, so
         * updating juli leaves the label stale.
         */
        private String juli;
        private String juli_label;
        private String logo;
        private String orders;
        private String phone;
        private String shop_id;
        private String title;
        private String views;
        private String yy_time;
        /**
         * Each shop carries its own product list; a shop with no products may hold null or an
         * empty list, and callers must handle both.
         */
        private List<ProductsBean> products;
        /**
         * Tags are plain strings in the order given; duplicates are kept as is.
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

        public String getJuli() {
            return juli;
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

        public List<ProductsBean> getProducts() {
            return products;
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

        public void setJuli(String juli) {
            this.juli = juli;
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

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Compared with ShopHomeItemsBean.ItemsBean, this type adds cate_id, comments and score
         * and lacks pcate_id and true_type, so the two cannot be swapped without mapping fields.
         */
        public static class ProductsBean extends BaseBean {

            private String cate_id;
            private String comments;
            private String commission;
            private String huodong_price;
            private String huodong_type;
            private String is_new;
            /**
             * max_price, min_price and price are stored independently, and nothing keeps min_price
             * at or below max_price. Comparing them as text misleads: "9.9".compareTo("19.9") is
             * positive because '9' sorts after '1', so parse before comparing.
             */
            private String max_price;
            private String min_price;
            private String photo;
            private String price;
            private String product_id;
            /**
             * score is a String like the other numbers; an empty or null score must be handled
             * before parsing.
             */
            private String score;
            private String title;
            private String views;

            public String getCate_id() {
                return cate_id;
            }

            public String getComments() {
                return comments;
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

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public String getViews() {
                return views;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public void setComments(String comments) {
                this.comments = comments;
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

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setViews(String views) {
                this.views = views;
            }
        }
    }
}
