/*
 * Holds share data: photo, price, qrcode and title, plus a ShareInfoBean and the nested UserInfo,
 * all kept as received with no conversion. There are no @SerializedName annotations here, so under
 * name-based JSON mapping each field name, such as share_info, is its key, and renaming a field
 * changes that key.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

public class CutShareInfo extends BaseBean {

    private String photo;
    /**
     * The price is a string, so any arithmetic needs parsing first.
     */
    private String price;
    private String qrcode;
    private ShareInfoBean share_info;
    private String title;
    private UserInfo userinfo;

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getQrcode() {
        return qrcode;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public String getTitle() {
        return title;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Per-user data: mobile, nickname, avatar and cutPrice, all strings.
     */
    public static class UserInfo {

        private String mobile;
        private String nickname;
        private String avatar;
        /** The amount this friend cut off, as received. */
        private String cutPrice;

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * cutPrice has no setter in this class, so it can only be filled by writing the field
         * directly, as reflection-based mapping does.
         */
        public String getCutPrice() {
            return cutPrice;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
