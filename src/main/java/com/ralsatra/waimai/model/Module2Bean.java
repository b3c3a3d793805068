/*
 * Holds a module's module, open, type, background, link and wxlink values plus a list of
 * ContentBean entries, each with its own link, wxlink and photo; all accessors pass values through
 * unchanged.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Module2Bean extends BaseBean {
    private String module;
    private String open;
    private String type;
    private String background;
    /**
     * The outer link and wxlink are independent of those in each ContentBean; setting one never
     * updates the others.
     */
    private String link;
    private String wxlink;
    /**
     * setContent keeps the caller's list reference, so the list and getContent's result are the
     * same object; it is null until set.
     */
    private List<ContentBean> content;

    public String getBackground() {
        return background;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getModule() {
        return module;
    }

    public String getOpen() {
        return open;
    }

    public String getType() {
        return type;
    }

    public String getWxlink() {
        return wxlink;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWxlink(String wxlink) {
        this.wxlink = wxlink;
    }

    /**
     * Static nested type extending BaseBean, so entries can be built without a Module2Bean
     * instance.
     */
    public static class ContentBean extends BaseBean {
        private String link;
        private String photo;
        private String wxlink;

        public String getLink() {
            return link;
        }

        public String getPhoto() {
            return photo;
        }

        public String getWxlink() {
            return wxlink;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setWxlink(String wxlink) {
            this.wxlink = wxlink;
        }
    }
}
