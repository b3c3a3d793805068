/*
 * Holds one nearby place: name, address, coordinates, city and country, readable only through
 * getters.
 */
package com.ralsatra.waimai.home.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 当前位置附近的地点
 */
public class NearbyLocationBean extends BaseBean {

    /**
     * No setter is declared, so these fields are filled only from outside the listed methods; the
     * two doubles read 0 until then.
     */
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String city;
    private String country;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
