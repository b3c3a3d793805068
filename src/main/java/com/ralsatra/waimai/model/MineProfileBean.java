/*
 * Holds one user's profile as String fields. Every private field has a getter and setter that pass
 * the value through unchanged, while gold_link and gold are public fields with no accessors, so
 * code reads and writes those directly. Numeric-looking values stay text, so nothing here adds,
 * compares or formats them, and each starts as null until set.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class MineProfileBean extends BaseBean {

        private String uid;
        /**
         * lastlogin and loginip are stored verbatim, so any date or address format is whatever the
         * setter was given.
         */
        private String lastlogin;
        private String loginip;
        private String nickname;
        private String face;
        private String sex;
        /**
         * money is a String, so any arithmetic needs parsing first; a null or non-numeric value
         * would make that parsing fail, and this class never substitutes a default.
         */
        private String money;
        /**
         * Counters such as coupon_count, all_orders and msg_new_count are stored as text too; a
         * caller testing for zero must handle null and empty text itself, since nothing here
         * normalises them.
         */
        private String coupon_count;
        private String all_orders;
        private String hongbao_count;
        /**
         * The field and its getCancle_pay_count and setCancle_pay_count accessors share this
         * spelling, so a rename must change all three together.
         */
        private String cancle_pay_count;
        private String go_pay_count;
        private String msg_new_count;
        private String tuan_ticket_count;
        private String mobile;
        /**
         * gold_link and gold are public and have no getter or setter, unlike the private fields
         * around them, so they are read and assigned only by field access.
         */
        public String gold_link;
        public String gold;
        /**
         * user_address_mode is kept as a String; callers choosing behaviour from it must match its
         * text themselves.
         */
        private String user_address_mode;
        /**
         * hongbao_url, jifen_url, coupon_url, checkin_url and paotui_hongbao_url hold text exactly
         * as set; nothing here checks that they are well-formed or absolute.
         */
        private String hongbao_url;
        private String jifen_url;
        private String coupon_url;
        private String checkin_url;
        /**
         * allow_tixian is text, not a boolean, so a caller must decide which strings count as
         * true; this class holds no rule for that.
         */
        private String allow_tixian;
        /**
         * wx_unionid and wx_openid are separate fields with no link enforced between them; setting
         * one leaves the other as it was, possibly null.
         */
        private String wx_unionid;
        private String wx_openid;
        private String order_comment_count;
        private String no_comment_count;
        /**
         * latest_order_id is a String like uid; nothing here checks that it refers to an existing
         * order or belongs to this uid.
         */
        private String latest_order_id;
        private String kefu_phone;
        private String paotui_hongbao_url;
        private String jifen;
        /**
         * have_peicard is text as well; how it reads as a flag is left to whoever uses it.
         */
        private String have_peicard;

        public String getAll_orders() {
            return all_orders;
        }

        public String getAllow_tixian() {
            return allow_tixian;
        }

        public String getCancle_pay_count() {
            return cancle_pay_count;
        }

        public String getCheckin_url() {
            return checkin_url;
        }

        public String getCoupon_count() {
            return coupon_count;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public String getFace() {
            return face;
        }

        public String getGo_pay_count() {
            return go_pay_count;
        }

        public String getHave_peicard() {
            return have_peicard;
        }

        public String getHongbao_count() {
            return hongbao_count;
        }

        public String getHongbao_url() {
            return hongbao_url;
        }

        public String getJifen() {
            return jifen;
        }

        public String getJifen_url() {
            return jifen_url;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public String getLastlogin() {
            return lastlogin;
        }

        public String getLatest_order_id() {
            return latest_order_id;
        }

        public String getLoginip() {
            return loginip;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getMsg_new_count() {
            return msg_new_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNo_comment_count() {
            return no_comment_count;
        }

        public String getOrder_comment_count() {
            return order_comment_count;
        }

        public String getPaotui_hongbao_url() {
            return paotui_hongbao_url;
        }

        public String getSex() {
            return sex;
        }

        public String getTuan_ticket_count() {
            return tuan_ticket_count;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_address_mode() {
            return user_address_mode;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public String getWx_unionid() {
            return wx_unionid;
        }

        public void setAll_orders(String all_orders) {
            this.all_orders = all_orders;
        }

        public void setAllow_tixian(String allow_tixian) {
            this.allow_tixian = allow_tixian;
        }

        public void setCancle_pay_count(String cancle_pay_count) {
            this.cancle_pay_count = cancle_pay_count;
        }

        public void setCheckin_url(String checkin_url) {
            this.checkin_url = checkin_url;
        }

        public void setCoupon_count(String coupon_count) {
            this.coupon_count = coupon_count;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setGo_pay_count(String go_pay_count) {
            this.go_pay_count = go_pay_count;
        }

        public void setHave_peicard(String have_peicard) {
            this.have_peicard = have_peicard;
        }

        public void setHongbao_count(String hongbao_count) {
            this.hongbao_count = hongbao_count;
        }

        public void setHongbao_url(String hongbao_url) {
            this.hongbao_url = hongbao_url;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public void setJifen_url(String jifen_url) {
            this.jifen_url = jifen_url;
        }

        public void setKefu_phone(String kefu_phone) {
            this.kefu_phone = kefu_phone;
        }

        public void setLastlogin(String lastlogin) {
            this.lastlogin = lastlogin;
        }

        public void setLatest_order_id(String latest_order_id) {
            this.latest_order_id = latest_order_id;
        }

        public void setLoginip(String loginip) {
            this.loginip = loginip;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMsg_new_count(String msg_new_count) {
            this.msg_new_count = msg_new_count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNo_comment_count(String no_comment_count) {
            this.no_comment_count = no_comment_count;
        }

        public void setOrder_comment_count(String order_comment_count) {
            this.order_comment_count = order_comment_count;
        }

        public void setPaotui_hongbao_url(String paotui_hongbao_url) {
            this.paotui_hongbao_url = paotui_hongbao_url;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTuan_ticket_count(String tuan_ticket_count) {
            this.tuan_ticket_count = tuan_ticket_count;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_address_mode(String user_address_mode) {
            this.user_address_mode = user_address_mode;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }

        public void setWx_unionid(String wx_unionid) {
            this.wx_unionid = wx_unionid;
        }
}
