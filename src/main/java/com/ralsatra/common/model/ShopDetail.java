package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.model.ManJianInfoBean;
import com.ralsatra.waimai.model.MarketProductsInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop as its detail page shows it: ordering rules, the product categories with their products,
 * the recommended products and the ads. Flags are text, "1" for yes.
 */
public class ShopDetail extends BaseBean {
    public String shop_id;
    public String title;
    public String tmpl_type;
    public String min_amount;
    public String pei_type;
    public String can_zero_ziti;
    public String yy_status;
    public String yysj_status;
    public String have_must;
    public String is_first;
    public String first_youhui;
    public String quota;
    public String collect;
    public ManJianInfoBean manjian;
    public SupportBean support;
    public ArrayList<ItemsEntity> items;
    public ItemsEntity tj_items;
    /** Supermarket layout: product groups shown on the first page without a loadproduct request; may be absent. */
    public ArrayList<MarketProductsInfoBean> firstgroup_items;
    public List<AdBean> advs;
    /** Header and "shop" tab: logo, phone, address and position, business hours, notice. */
    public String logo, phone, addr, yy_peitime, notice, avg_score, freight, pei_time, juli_label, open_recharge;
    /** Reduced delivery (is_reduce_pei "1", at reduceEd_freight) and speedy refunds, named as in the shop list. */
    public String is_reduce_pei, reduceEd_freight, is_refund;
    public double lat, lng;
    /** Running promotions, shown as tags. */
    public List<HuodongEntity> huodong;
    /** Photo urls of the shop's licences and of the shop itself. */
    public List<String> licenses, albums;

    /**
     * A product category of the shop and its products.
     */
    public static class ItemsEntity extends BaseBean {
        public String cate_id;
        public String shop_id;
        public String title;
        public ArrayList<Data_WaiMai_ShopDetail.DetailEntity> products;
    }

    public static class AdBean extends BaseBean {
        public String photo;
        public String link;

        public String getPhoto() {
            return photo;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * A running promotion; word groups the promotions of one kind.
     */
    public static class HuodongEntity extends BaseBean {
        public String word;
        public String title;
    }

    public static class SupportBean extends BaseBean {
        /** "1" when the packing fee is waived. */
        public String first_share;
    }
}
