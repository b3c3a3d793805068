/*
 * One background module as three plain strings, background, background_color and module, each with
 * a getter and a setter.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

public class HpBackgroundBean extends BaseBean {

    private String background;
    private String background_color;
    private String module;

    public String getBackground() {
        return background;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getModule() {
        return module;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
