package com.ralsatra.waimai.litepal;

import org.litepal.crud.DataSupport;

/**
 * A saved delivery address kept in the local database for matching against a location.
 */
public class Address extends DataSupport {
    public String uid;
    public String addr_id;
    public String addr;
    public String lat;
    public String lng;

    public String getAddr() {
        return addr;
    }
}
