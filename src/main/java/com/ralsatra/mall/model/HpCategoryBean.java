/*
 * One category module: background and font colors, a default value, the module name and a list of
 * ContentBean entries. Each entry holds advlink, advwxlink, banner, mark and title as strings.
 * This class does no parsing or validation.
 */
package com.ralsatra.mall.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class HpCategoryBean extends BaseBean {

    private String background_color;
    private List<ContentBean> content;
    @SerializedName("default")
    private String defaultValue;
    /**
     * Color held as text, like background_color; converting it is left to the caller.
     */
    private String font_color;
    private String module;

    public String getBackground_color() {
        return background_color;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getDefaultX() {
        return defaultValue;
    }

    public String getFont_color() {
        return font_color;
    }

    public String getModule() {
        return module;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setDefaultX(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Differs from the other Hp ContentBean types by adding mark and title.
     */
    public static class ContentBean extends BaseBean {

        private String advlink;
        private String advwxlink;
        private String banner;
        private String mark;
        private String title;

        public String getAdvlink() {
            return advlink;
        }

        public String getAdvwxlink() {
            return advwxlink;
        }

        public String getBanner() {
            return banner;
        }

        public String getMark() {
            return mark;
        }

        public String getTitle() {
            return title;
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

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
