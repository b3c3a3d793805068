/*
 * Gathers site-level settings as private String fields, each exposed through a matching getter and
 * setter that store and return the value unchanged. No field has an initial value, so every getter
 * returns null until its setter runs or the object is otherwise filled. A static nested
 * CustomModuleBean holds its own link, phone, photo and title, independent of the outer fields.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class MineFunctionsBean extends BaseBean {

        private String title;
        private String intro;
        private String address;
        private String mail;
        private String phone;
        /**
         * kfqq, icp and tongji are opaque Strings here; nothing in this class reads or validates
         * them.
         */
        private String kfqq;
        private String logo;
        private String icp;
        private String tongji;
        private String paotui_order_link;
        private String rewrite;
        /**
         * multi_city, city_id and city_domain are plain Strings with no check tying them together;
         * any rule between them is left to the code that reads this bean.
         */
        private String multi_city;
        private String city_id;
        private String city_domain;
        private String logo_shop;
        /**
         * domain, siteurl and attachurl are stored exactly as given, with no trimming or joining,
         * so any path built from them is assembled by callers, which must allow for null.
         */
        private String domain;
        private String siteurl;
        private String attachurl;
        private String weixinqr;
        /**
         * pei_range is kept as text rather than a number; callers needing a numeric value must
         * parse it and allow for null or malformed input.
         */
        private String pei_range;

        public String getAddress() {
            return address;
        }

        public String getAttachurl() {
            return attachurl;
        }

        public String getCity_domain() {
            return city_domain;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getDomain() {
            return domain;
        }

        public String getIcp() {
            return icp;
        }

        public String getIntro() {
            return intro;
        }

        public String getKfqq() {
            return kfqq;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogo_shop() {
            return logo_shop;
        }

        public String getMail() {
            return mail;
        }

        public String getMulti_city() {
            return multi_city;
        }

        public String getPaotui_order_link() {
            return paotui_order_link;
        }

        public String getPei_range() {
            return pei_range;
        }

        public String getPhone() {
            return phone;
        }

        public String getRewrite() {
            return rewrite;
        }

        public String getSiteurl() {
            return siteurl;
        }

        public String getTitle() {
            return title;
        }

        public String getTongji() {
            return tongji;
        }

        public String getWeixinqr() {
            return weixinqr;
        }

        /**
         * Setters assign without validation, so an empty or null argument simply replaces the
         * stored value.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAttachurl(String attachurl) {
            this.attachurl = attachurl;
        }

        public void setCity_domain(String city_domain) {
            this.city_domain = city_domain;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setIcp(String icp) {
            this.icp = icp;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setKfqq(String kfqq) {
            this.kfqq = kfqq;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLogo_shop(String logo_shop) {
            this.logo_shop = logo_shop;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setMulti_city(String multi_city) {
            this.multi_city = multi_city;
        }

        public void setPaotui_order_link(String paotui_order_link) {
            this.paotui_order_link = paotui_order_link;
        }

        public void setPei_range(String pei_range) {
            this.pei_range = pei_range;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRewrite(String rewrite) {
            this.rewrite = rewrite;
        }

        public void setSiteurl(String siteurl) {
            this.siteurl = siteurl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTongji(String tongji) {
            this.tongji = tongji;
        }

        public void setWeixinqr(String weixinqr) {
            this.weixinqr = weixinqr;
        }

    /**
     * Static, so instances exist without an enclosing MineFunctionsBean; like the outer class it
     * extends BaseBean and passes its link, phone, photo and title Strings through unchanged.
     */
    public static class CustomModuleBean extends BaseBean {

            private String link;
            /**
             * This phone is a separate field from the outer class's phone; setting one never
             * changes the other.
             */
            private String phone;
            private String photo;
            private String title;

            public String getLink() {
                return link;
            }

            public String getPhone() {
                return phone;
            }

            public String getPhoto() {
                return photo;
            }

            public String getTitle() {
                return title;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
}
