/*
 * Holds a module's module and open values, two color strings and a list of ContentItemBean
 * entries, all passed through accessors unchanged. Each ContentItemBean carries title, subtitle,
 * link, wxlink and photo text for one entry.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class Module10Bean extends BaseBean {

        private String module;
        /**
         * open is a String, not a boolean, so callers decide how to read it as a flag; getOpen
         * returns null until setOpen runs.
         */
        private String open;
        private String color_checked;
        private String color_nochecked;
        /**
         * setContent stores the caller's list itself rather than a copy, so changes made through
         * getContent or the original list are shared; it stays null until set.
         */
        private List<ContentItemBean> content;

        public String getColor_checked() {
            return color_checked;
        }

        public String getColor_nochecked() {
            return color_nochecked;
        }

        public List<ContentItemBean> getContent() {
            return content;
        }

        public String getModule() {
            return module;
        }

        public String getOpen() {
            return open;
        }

        public void setColor_checked(String color_checked) {
            this.color_checked = color_checked;
        }

        public void setColor_nochecked(String color_nochecked) {
            this.color_nochecked = color_nochecked;
        }

        public void setContent(List<ContentItemBean> content) {
            this.content = content;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        /**
         * Static and not a BaseBean subtype, unlike the outer class, so it gets nothing BaseBean
         * provides; its accessors are not in field order, but each maps one-to-one to its field.
         */
        public static class ContentItemBean {

            private String title;
            private String link;
            private String photo;
            private String wxlink;
            private String subtitle;

            public String getWxlink() {
                return wxlink;
            }

            public void setWxlink(String wxlink) {
                this.wxlink = wxlink;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getPhoto() {
                return photo;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
}
