/*
 * Holds one shop entry as a mutable bean. Nearly every attribute is a String with a matching
 * getter and setter; the rest are a list of HuodongBean entries, a PeiTypeBean, an untyped
 * products list and one boolean flag. No method computes anything: each getter returns the field
 * as stored and each setter overwrites it, so values stay as whatever text was put in, including
 * null. Accessor names keep the underscored field names, such as getAvg_score for avg_score, so
 * the property names that JavaBeans introspection derives match the field names.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * Declares no constructor or field initializers, so fields hold Java defaults (null, and false for
 * isOpenLabel) until a setter runs.
 */
public class ShopItems extends BaseBean {

    /**
     * Not part of the string data. Its accessors are isOpenLabel() and setOpenLabel(), so bean
     * introspection names this property openLabel while the field itself is named isOpenLabel.
     */
    private boolean isOpenLabel;/*是否展开活动列表*/

    /**
     * avg_score and the other String fields down to yyst are kept as text with no parsing or range
     * check, so callers that compare or sort by them must parse them and handle null or malformed
     * values.
     */
    private String avg_score;
    private String bought;
    private String cate_id;
    private String comments;
    private String delcare;
    private String freight;
    /**
     * The is_ prefixed fields are Strings rather than booleans, so callers must compare them
     * against the exact text supplied, and they are null when never set.
     */
    private String is_daofu;
    private String is_new;
    private String is_reduce_pei;
    private String is_refund;
    private String is_ziti;
    private String juli;
    private String juli_label;
    private String lat;
    private String lng;
    private String logo;
    private String min_amount;
    private String open_recharge;
    private String orderby;
    private String orders;
    /**
     * peiType and pei_type are independent fields: setPeiType never touches pei_type and
     * setPei_type never touches peiType, so the two can disagree.
     */
    private PeiTypeBean peiType;
    private String pei_time;
    private String shop_pei_fee_show;
    private String pei_type;
    private String reduceEd_freight;
    private String score;
    private String shop_id;
    private String tips_label;
    private String title;
    private String viewed;
    private String yy_status;
    private String yysj_status;
    private String yyst;
    /**
     * getHuodong returns this same List instance, not a copy, so adding to or removing from it
     * changes this object; it is null when never set.
     */
    private List<HuodongBean> huodong;
    /**
     * Wildcard element type: setProducts accepts a list of anything, and elements read back
     * through getProducts come out as Object and need a cast by the caller.
     */
    private List<?> products;

    public String getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public String getBought() {
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDelcare() {
        return delcare;
    }

    public void setDelcare(String delcare) {
        this.delcare = delcare;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getIs_daofu() {
        return is_daofu;
    }

    public void setIs_daofu(String is_daofu) {
        this.is_daofu = is_daofu;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_reduce_pei() {
        return is_reduce_pei;
    }

    public void setIs_reduce_pei(String is_reduce_pei) {
        this.is_reduce_pei = is_reduce_pei;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getIs_ziti() {
        return is_ziti;
    }

    public void setIs_ziti(String is_ziti) {
        this.is_ziti = is_ziti;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getJuli_label() {
        return juli_label;
    }

    public void setJuli_label(String juli_label) {
        this.juli_label = juli_label;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getOpen_recharge() {
        return open_recharge;
    }

    public void setOpen_recharge(String open_recharge) {
        this.open_recharge = open_recharge;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getShop_pei_fee_show() {
        return shop_pei_fee_show;
    }

    public void setShop_pei_fee_show(String shop_pei_fee_show) {
        this.shop_pei_fee_show = shop_pei_fee_show;
    }

    public PeiTypeBean getPeiType() {
        return peiType;
    }

    public void setPeiType(PeiTypeBean peiTypeBean) {
        this.peiType = peiTypeBean;
    }

    public String getPei_time() {
        return pei_time;
    }

    public void setPei_time(String pei_time) {
        this.pei_time = pei_time;
    }

    public String getPei_type() {
        return pei_type;
    }

    public void setPei_type(String pei_type) {
        this.pei_type = pei_type;
    }

    public String getReduceEd_freight() {
        return reduceEd_freight;
    }

    public void setReduceEd_freight(String reduceEd_freight) {
        this.reduceEd_freight = reduceEd_freight;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getTips_label() {
        return tips_label;
    }

    public void setTips_label(String tips_label) {
        this.tips_label = tips_label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public String getYy_status() {
        return yy_status;
    }

    public void setYy_status(String yy_status) {
        this.yy_status = yy_status;
    }

    public String getYysj_status() {
        return yysj_status;
    }

    public void setYysj_status(String yysj_status) {
        this.yysj_status = yysj_status;
    }

    public String getYyst() {
        return yyst;
    }

    public void setYyst(String yyst) {
        this.yyst = yyst;
    }

    public List<HuodongBean> getHuodong() {
        return huodong;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getHuodong.
     */
    public void setHuodong(List<HuodongBean> huodong) {
        this.huodong = huodong;
    }

    /**
     * Uses the is prefix instead of get, which the JavaBeans convention allows for boolean
     * properties.
     */
    public boolean isOpenLabel() {
        return isOpenLabel;
    }

    public void setOpenLabel(boolean openLabel) {
        this.isOpenLabel = openLabel;
    }

    public List<?> getProducts() {
        return products;
    }

    public void setProducts(List<?> products) {
        this.products = products;
    }

    /**
     * Static nested, so it can be created and filled without a ShopItems instance; its title is
     * separate from the outer class's title.
     */
    public static class HuodongBean extends BaseBean {

        /**
         * All three fields are plain Strings that stay null until set, and the setters do no
         * checks.
         */
        private String color;
        private String title;
        private String word;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
