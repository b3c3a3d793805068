/*
 * Holds one recommendation module as Gson fills it: plain strings for button, module and a default
 * value, a TitleBean and a NewBean for styling, and two product lists. The content list holds
 * light ContentBean entries with only a photo and product id, while the items list holds full
 * ItemsBean entries with price and activity strings. Gson fills fields by reflection, matching
 * each JSON key to the field of the same name except where @SerializedName names the key. The
 * getters return the stored references and the setters overwrite them, so the class checks
 * nothing, and a field stays null when its key is absent.
 */
package com.ralsatra.mall.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class HpRecommendBean extends BaseBean {
    private String button;
    /**
     * The list is stored and returned as the same reference, so a caller that adds to or removes
     * from getContent() changes this bean's data too.
     */
    private List<ContentBean> content;
    /**
     * "default" is a Java keyword and cannot be a field name, so the annotation binds the JSON key
     * "default" to defaultValue; for example {"default":"a"} makes getDefaultX() return "a".
     */
    @SerializedName("default")
    private String defaultValue;
    private List<ItemsBean> items;
    private String module;
    /**
     * "new" is also a keyword, so the JSON object under the key "new" is read into newInfo through
     * this annotation.
     */
    @SerializedName("new")
    private NewBean newInfo;
    private TitleBean title;

    public String getButton() {
        return button;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Returns the value read from the JSON key "default"; a key literally named "defaultX" would
     * not reach this field.
     */
    public String getDefaultX() {
        return defaultValue;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getModule() {
        return module;
    }

    /**
     * Returns the object read from the JSON key "new", or null when the data has no such key.
     */
    public NewBean getNewX() {
        return newInfo;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setDefaultX(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setNewX(NewBean newInfo) {
        this.newInfo = newInfo;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    /**
     * This TitleBean is a different type from MallSearchConfigBean.TitleBean, which has color and
     * name fields; code that uses both must qualify them by their outer class.
     */
    public static class TitleBean extends BaseBean {
        private String advlink;
        private String photo;
        private String style;

        public String getAdvlink() {
            return advlink;
        }

        public String getPhoto() {
            return photo;
        }

        public String getStyle() {
            return style;
        }

        public void setAdvlink(String advlink) {
            this.advlink = advlink;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    /**
     * Holds only two strings; neither value is checked, so whatever text the data carries is
     * returned as is.
     */
    public static class NewBean extends BaseBean {
        private String color;
        private String style;

        public String getColor() {
            return color;
        }

        public String getStyle() {
            return style;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    /**
     * Every price, count and flag here is a String, so callers parse before doing arithmetic; a
     * missing key leaves null, which Double.parseDouble rejects with a NullPointerException.
     */
    public static class ItemsBean extends BaseBean {
        private String commission;
        private String huodong_price;
        private String huodong_type;
        private String is_new;
        private String max_price;
        private String photo;
        private String price;
        private String product_id;
        private String title;
        private String true_type;
        private String views;

        public String getCommission() {
            return commission;
        }

        public String getHuodong_price() {
            return huodong_price;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTrue_type() {
            return true_type;
        }

        public String getViews() {
            return views;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setHuodong_price(String huodong_price) {
            this.huodong_price = huodong_price;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrue_type(String true_type) {
            this.true_type = true_type;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }

    /**
     * Carries only an image and a product id, so a caller needing a price for a content entry has
     * to find it elsewhere.
     */
    public static class ContentBean extends BaseBean {
        private String photo;
        private String product_id;

        public String getPhoto() {
            return photo;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
