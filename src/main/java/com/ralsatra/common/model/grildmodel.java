package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A top-up package: pay chong, get song on top.
 */
public class grildmodel extends BaseBean {
    private String chong;
    private String song;

    public String getChong() {
        return chong;
    }

    public String getSong() {
        return song;
    }
}
