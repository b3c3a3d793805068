/*
 * Describes one selectable place in an address list: name, detail address, coordinates and
 * distance. It is Serializable, so an instance can be written out whole with Java serialization.
 */
package com.ralsatra.waimai.location.poi;

import java.io.Serializable;

/**
 * 地址搜索列表中的一项：地点名（address）、详细地址、坐标与距离（米，-1 为未知）
 */
public class PoiItemBean implements Serializable {

    private String address;
    private String detail_address;
    private double latitude;
    private double longitude;
    /**
     * Starts at -1 for unknown, and no setter is declared, so no method here changes it; check for
     * -1 before showing a distance.
     */
    private int distance = -1;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }
}
