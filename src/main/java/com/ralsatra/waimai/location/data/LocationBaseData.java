/*
 * Carries one location fix as a plain serializable value: coordinates, the resolved address text,
 * city, country, country code and the time of the fix. Every field has a getter and a setter with
 * no checks. toString prints every field on one line.
 */
package com.ralsatra.waimai.location.data;

import java.io.Serializable;

/**
 * 一次定位的结果：经纬度、逆地理编码得到的地址、城市与国家，以及取得定位的时间。
 * 以 Hawk 缓存（LocationCache），未取得定位时纬度为 0。
 */
public class LocationBaseData implements Serializable {

    /**
     * A double defaults to 0, so a new instance reads as having no fix until setLatitude is called
     * with a real value.
     */
    private double latitude;
    private double longitude;
    private String formatAddress;
    private String city;
    private String country;
    private String countryCode;
    /**
     * Time the fix was taken, stored as a long whose unit and clock come from the caller; it stays
     * 0 until set.
     */
    private long acquiredTime;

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

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long getAcquiredTime() {
        return acquiredTime;
    }

    public void setAcquiredTime(long acquiredTime) {
        this.acquiredTime = acquiredTime;
    }

    @Override
    public String toString() {
        return "LocationBaseData{latitude=" + latitude + ", longitude=" + longitude
                + ", formatAddress='" + formatAddress + "', city='" + city + "', country='" + country
                + "', countryCode='" + countryCode + "', acquiredTime=" + acquiredTime + '}';
    }
}
