package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 网页地图通过 JS（postLngLat）回传的经纬度
 */
public class WebLocationBean extends BaseBean {

    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "WebLocationBean{lat='" + lat + "', lng='" + lng + "'}";
    }
}
