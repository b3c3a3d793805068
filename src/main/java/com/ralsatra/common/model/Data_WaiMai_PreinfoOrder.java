package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.model.BuyDeliveryVipCardBean;
import com.ralsatra.waimai.model.CouponsBean;
import com.ralsatra.waimai.model.HongbaoBean;
import com.ralsatra.waimai.model.TableNumberBean;

import java.util.List;

/**
 * What client/waimai/order/preinfo answers for a cart before the order is placed: the shop, the
 * default address and the prices (strings as the backend sends them), the red packets and shop
 * coupons to choose from (with the amounts the chosen ones take off), the delivery VIP cards to
 * buy with the order or held (with the card's price and what it takes off the freight), the
 * delivery times and the shop's tables.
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
    public String hongbao;
    public String coupon;
    public List<HongbaoBean> hongbaos;
    public List<CouponsBean> coupons;
    public List<TimeDay> times;
    public List<TableNumberBean> tables;
    public List<BuyDeliveryVipCardBean> buy_cards;
    public List<BuyDeliveryVipCardBean> my_cards;
    public String card_price;
    public String card_reduce;

    /** One day of delivery times: the labels shown and the values sent back as pei_time. */
    public static class TimeDay extends BaseBean {
        public String day;
        public List<String> labels;
        public List<String> values;
    }
}
