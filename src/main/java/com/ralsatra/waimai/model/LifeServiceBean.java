/*
 * Mutable model of one life-service entry, holding a name, an icon and a type code.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 生活缴费首页的一个入口：名称、图标资源与类型（0 话费，1 水费，2 电费，3 宽带）
 */
public class LifeServiceBean extends BaseBean {

    private String name;
    /**
     * An int icon reference rather than an image string.
     */
    private int img;
    private int type;

    public String getName() {
        return name;
    }

    /**
     * Setters let the entries be built in code instead of being parsed only.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
