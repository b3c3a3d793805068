package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 一次分享的内容：标题、描述、链接、缩略图（网络图 logo，或本地资源 imageResId），
 * 以及分享为微信小程序时的小程序信息。
 */
public class ShareItem extends BaseBean {

    private String title;
    private String description;
    private String url;
    private String logo;
    private int imageResId;
    private String have_wx_app;
    private String wx_app_url;
    private String wx_app_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getHave_wx_app() {
        return have_wx_app;
    }

    public String getWx_app_url() {
        return wx_app_url;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }
}
