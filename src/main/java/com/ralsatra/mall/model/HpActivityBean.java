/*
 * One home page module: its module name, adminClass, background color and default value, plus one
 * TitleBean and a list of ContentBean entries. TitleBean and ContentBean both carry advlink,
 * advwxlink and banner. They have the same fields but are separate types, so one can't be passed
 * where the other is expected. All values stay as raw strings.
 */
package com.ralsatra.mall.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class HpActivityBean extends BaseBean {

    private String adminClass;
    /**
     * Color kept as text; nothing in this class parses it.
     */
    private String background_color;
    /**
     * content may hold any number of entries; this class neither limits nor sorts them.
     */
    private List<ContentBean> content;
    @SerializedName("default")
    private String defaultValue;
    private String module;
    private TitleBean title;

    public String getAdminClass() {
        return adminClass;
    }

    public String getBackground_color() {
        return background_color;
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

    public TitleBean getTitle() {
        return title;
    }

    public void setAdminClass(String adminClass) {
        this.adminClass = adminClass;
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

    public void setModule(String module) {
        this.module = module;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public static class TitleBean extends BaseBean {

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
