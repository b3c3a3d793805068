package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * What client/waimai/order/preinfo answers for a cart before the order is placed: the shop, the
 * default address and the prices (strings as the backend sends them).
 */
public class Data_WaiMai_PreinfoOrder extends BaseBean {
    public String shop_title;
    public String shop_addr;
    public AddressBean addr;
    public int product_number;
    public String product_price;
    public String package_price;
    public String freight;
    public String tax_price;
    public String youhui;
    public String amount;
}
