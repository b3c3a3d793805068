/*
 * Keeps three strings, is_show, icon and tip, behind plain getters and setters; is_show is text
 * rather than a boolean, so callers decide which values mean shown.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class HomeTipData extends BaseBean {

    private String is_show;
    private String icon;
    private String tip;

    public String getIs_show() {
        return is_show;
    }

    public String getIcon() {
        return icon;
    }

    public String getTip() {
        return tip;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
