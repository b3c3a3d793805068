/*
 * One banner module: a top-level advlink, advwxlink and banner_lunbo, plus background color,
 * adminClass, default value, module name and a list of ContentBean entries. Each entry carries its
 * own advlink, advwxlink and banner, so both the module and its entries hold link fields, and a
 * caller reads whichever level it needs. Every value is stored as a raw string.
 */
package com.ralsatra.mall.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class HpBannerBean extends BaseBean {

    private String adminClass;
    private String advlink;
    private String advwxlink;
    private String background_color;
    /**
     * Kept as a string; no parsing or conversion happens here.
     */
    private String banner_lunbo;
    private List<ContentBean> content;
    @SerializedName("default")
    private String defaultValue;
    private String module;

    public String getAdminClass() {
        return adminClass;
    }

    public String getAdvlink() {
        return advlink;
    }

    public String getAdvwxlink() {
        return advwxlink;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getBanner_lunbo() {
        return banner_lunbo;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getDefaultX() {
        return defaultValue;
    }

    public String getModule() {
        return module;
    }

    public void setAdminClass(String adminClass) {
        this.adminClass = adminClass;
    }

    public void setAdvlink(String advlink) {
        this.advlink = advlink;
    }

    public void setAdvwxlink(String advwxlink) {
        this.advwxlink = advwxlink;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setBanner_lunbo(String banner_lunbo) {
        this.banner_lunbo = banner_lunbo;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setDefaultX(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Has the same fields as HpActivityBean.ContentBean but is a distinct type, so lists of the
     * two can't be mixed.
     */
    public static class ContentBean extends BaseBean {

        private String advlink;
        private String advwxlink;
        private String banner;

        public String getAdvlink() {
            return advlink;
        }

        public String getAdvwxlink() {
            return advwxlink;
        }

        public String getBanner() {
            return banner;
        }

        public void setAdvlink(String advlink) {
            this.advlink = advlink;
        }

        public void setAdvwxlink(String advwxlink) {
            this.advwxlink = advwxlink;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }
}
