/*
 * Describes the settings of a search page: a background colour and a module string at the top
 * level, plus nested objects for the back button, search box, share block and title. Each nested
 * class is a static holder of strings with a getter and setter per field. The outer bean only
 * keeps references to these objects, so any part that was never set is null and callers must check
 * it before reading its fields.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

public class MallSearchConfigBean extends BaseBean {

    /**
     * back, search, share and title are objects, not strings, so reading getBack().getPhoto()
     * throws a NullPointerException when back was never set.
     */
    private BackBean back;
    /**
     * The colour is kept as the raw string; no format is checked here, so turning it into a colour
     * value is left to callers.
     */
    private String background_color;
    private String module;
    private SearchBean search;
    private ShareBean share;
    private TitleBean title;

    public BackBean getBack() {
        return back;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getModule() {
        return module;
    }

    public SearchBean getSearch() {
        return search;
    }

    public ShareBean getShare() {
        return share;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setBack(BackBean back) {
        this.back = back;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    /**
     * Two strings for the back control: button text and a photo; both are returned unchanged.
     */
    public static class BackBean extends BaseBean {

        private String button;
        private String photo;

        public String getButton() {
            return button;
        }

        public String getPhoto() {
            return photo;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * box, title and type are independent strings; nothing here checks that type holds a known
     * value.
     */
    public static class SearchBean extends BaseBean {

        private String box;
        private String title;
        private String type;

        public String getBox() {
            return box;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBox(String box) {
            this.box = box;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Five strings used together for sharing: banner, button, info, link and photo. None of them
     * is built from the others, so changing link does not update info or banner.
     */
    public static class ShareBean extends BaseBean {

        private String banner;
        private String button;
        private String info;
        private String link;
        private String photo;

        public String getBanner() {
            return banner;
        }

        public String getButton() {
            return button;
        }

        public String getInfo() {
            return info;
        }

        public String getLink() {
            return link;
        }

        public String getPhoto() {
            return photo;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * This TitleBean shares its simple name with HpRecommendBean.TitleBean but has other fields
     * (color and name), so imports must name the outer class.
     */
    public static class TitleBean extends BaseBean {

        private String color;
        private String name;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
