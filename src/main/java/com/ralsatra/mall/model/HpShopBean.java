/*
 * Plain holder for a shop module: three strings and one boolean flag, each read and written only
 * through its own getter and setter, with no checks or derived values.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

public class HpShopBean extends BaseBean {

    private String from;
    private String module;
    /**
     * A primitive boolean, so it is false until set and never null, unlike the String fields
     * beside it.
     */
    private boolean used;
    private String youhui;

    public String getFrom() {
        return from;
    }

    public String getModule() {
        return module;
    }

    public String getYouhui() {
        return youhui;
    }

    /**
     * Uses the "is" prefix that bean conventions give boolean getters, so there is no getUsed
     * method.
     */
    public boolean isUsed() {
        return used;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setYouhui(String youhui) {
        this.youhui = youhui;
    }
}
