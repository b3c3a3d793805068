package com.ralsatra.mall.web.pojo;

import com.ralsatra.core.common.BaseBean;

/**
 * What a web page asks to share: link, title, description and image; title and image may be null.
 */
public class WebShareInfoBean extends BaseBean {

    private String link;
    private String title;
    private String desc;
    private String imgUrl;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
