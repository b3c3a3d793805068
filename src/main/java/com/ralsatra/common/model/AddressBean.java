/*
 * Holds one address record as public fields, mostly text including lat and lng, plus an int type
 * that starts at 0 and two string lists.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

@SuppressWarnings("unused")
public class AddressBean extends BaseBean {
    public String addr_id, uid, addr, postal, mobile, contact, area_code, addr_detail, is_default, lat, lng, house, min_price,
            is_in, telegram, whatsapp;

    public int type;
    public List<String> imgs,imgs_format;

}
