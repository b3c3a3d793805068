/*
 * Goods module settings: a default value, the module name and a NewInfo holding color and label
 * strings.
 */
package com.ralsatra.mall.model;

import com.google.gson.annotations.SerializedName;
import com.ralsatra.core.common.BaseBean;

public class HpGoodsBean extends BaseBean {

    @SerializedName("default")
    private String defaultValue;
    private String module;
    @SerializedName("new")
    private NewInfo newInfo;

    public String getDefaultX() {
        return defaultValue;
    }

    public String getModule() {
        return module;
    }

    public NewInfo getNewX() {
        return newInfo;
    }

    public void setDefaultX(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setNewX(NewInfo newInfo) {
        this.newInfo = newInfo;
    }

    /**
     * Unlike the other nested beans in these files, this one does not extend BaseBean.
     */
    public static class NewInfo {

        private String color;
        private String label;

        public String getColor() {
            return color;
        }

        public String getLabel() {
            return label;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
