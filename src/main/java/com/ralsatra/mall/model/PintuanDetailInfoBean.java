/*
 * Wraps one detail record under the field items, which holds a single ItemsBean object and not a
 * list despite its plural name. The record carries product, price, shop, status and time strings,
 * a share link with a ShareInfoBean, a UserinfoBean with face and nickname, and a list of face
 * strings. Every part is stored and returned by reference with no checks, so nested objects and
 * the list are null until set.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class PintuanDetailInfoBean extends BaseBean {

    /**
     * Holds one object; data giving an array at this place does not fit this type.
     */
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public static class ItemsBean extends BaseBean {

        /**
         * diff and end_time are kept as raw strings; any arithmetic on them happens in callers
         * after parsing.
         */
        private String diff;
        private String end_time;
        /**
         * huodong_price, max_price and price are stored independently; nothing here keeps them in
         * any order relative to each other.
         */
        private String huodong_price;
        private String max_price;
        private String photo;
        private String price;
        private String product_id;
        private ShareInfoBean share_info;
        private String share_link;
        private String shop_id;
        private String shop_title;
        private String site_logo;
        /**
         * status and status_label are separate fields; the bean does not derive one from the
         * other, so setting status leaves status_label as it was.
         */
        private String status;
        private String status_label;
        private String stock_name;
        private String title;
        private String uid;
        /**
         * A nested object and not a string, so getUserinfo().getNickname() throws a
         * NullPointerException when userinfo is absent.
         */
        private UserinfoBean userinfo;
        /**
         * A plain list of strings, separate from userinfo.face; getFaces returns the stored list
         * itself, so adding to it changes this bean.
         */
        private List<String> faces;

        public String getDiff() {
            return diff;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getHuodong_price() {
            return huodong_price;
        }

        public String getMax_price() {
            return max_price;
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

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public String getShare_link() {
            return share_link;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSite_logo() {
            return site_logo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_label() {
            return status_label;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setHuodong_price(String huodong_price) {
            this.huodong_price = huodong_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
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

        public void setShare_info(ShareInfoBean share_info) {
            this.share_info = share_info;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setSite_logo(String site_logo) {
            this.site_logo = site_logo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public List<String> getFaces() {
            return faces;
        }

        public void setFaces(List<String> faces) {
            this.faces = faces;
        }

        /**
         * Declared inside ItemsBean, so outside code names it
         * PintuanDetailInfoBean.ItemsBean.UserinfoBean.
         */
        public static class UserinfoBean extends BaseBean {

            private String face;
            private String nickname;

            public String getFace() {
                return face;
            }

            public String getNickname() {
                return nickname;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
