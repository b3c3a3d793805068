/*
 * Holds one place from an address search: name, address and lat/lng, with getters only; unset
 * coordinates read as 0.
 */
package com.ralsatra.waimai.location.poi;

import com.ralsatra.core.common.BaseBean;

/**
 * magic/search_address 返回的一条地点：名称、地址与坐标
 */
public class PoiSearchBean extends BaseBean {

    private String name;
    private String address;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
