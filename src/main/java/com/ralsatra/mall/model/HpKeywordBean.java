/*
 * Keyword module: background color, text color, module name, an open flag and a list of
 * ContentBean entries. Each entry holds a keyword with its advlink and advwxlink, all as strings.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class HpKeywordBean extends BaseBean {

    private String background_color;
    private String color;
    private List<ContentBean> content;
    private String module;
    /**
     * open is a text flag, so compare it as a string rather than as a boolean.
     */
    private String open;

    public String getBackground_color() {
        return background_color;
    }

    public String getColor() {
        return color;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getModule() {
        return module;
    }

    public String getOpen() {
        return open;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public static class ContentBean extends BaseBean {

        private String advlink;
        private String advwxlink;
        /**
         * The keyword text for one entry, paired with that entry's two link fields.
         */
        private String keyword;

        public String getAdvlink() {
            return advlink;
        }

        public String getAdvwxlink() {
            return advwxlink;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setAdvlink(String advlink) {
            this.advlink = advlink;
        }

        public void setAdvwxlink(String advwxlink) {
            this.advwxlink = advwxlink;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
