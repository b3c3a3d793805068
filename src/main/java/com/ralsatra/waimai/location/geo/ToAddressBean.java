/*
 * Holds a reverse-geocoding answer: address text, city and country, readable only through getters
 * because no setters are declared.
 */
package com.ralsatra.waimai.location.geo;

import com.ralsatra.core.common.BaseBean;

/**
 * magic/to_address 逆地理编码结果
 */
public class ToAddressBean extends BaseBean {

    private String address;
    private String city;
    private String country;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
