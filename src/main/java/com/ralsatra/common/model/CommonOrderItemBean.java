/*
 * Holds the values of one order record, nearly all as strings, with no checks on anything that is
 * set. Private fields go through getter and setter pairs, while public fields such as uid, money
 * and show_btn are read and written directly; both styles touch the same instance. Nested data
 * comes as lists of OrderdetailModel.ProductBean and TimeModel, two string maps and a
 * LinkInfoBean. The only derived value is isMerchantClosed, which reads the waimai_closed text.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.mall.model.LinkInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonOrderItemBean extends BaseBean {
    private String order_id;
    private String dateline;
    public String uid;
    private String type;
    private String order_pei_type;
    private String order_status;
    private String pay_status;
    public String pay_ltime;
    /**
     * Amounts such as money, amount, freight and total_price are strings, so a caller must parse
     * them before any arithmetic, and a null or empty value fails a numeric parse.
     */
    public String money;
    private String shop_id;
    private String shop_logo;
    private String shop_title;
    private String product_id;
    private String product_name;
    public String product_title;
    private String product_type;
    public String amount;
    public String freight;
    private String product_photo;
    private String product_price;
    public String product_number;
    private String pei_amount;
    private String stock_id;
    public String phone;
    private String s_addr;
    private String m_addr;
    private String no_pay_canel_time;
    private String need_pay;
    private String number;
    private String status_label;
    public String refund;
    public String total_price;
    /**
     * This list is separate from the private product list of strings declared further down; each
     * holds its own reference, and either may be null.
     */
    public ArrayList<OrderdetailModel.ProductBean> products;
    public ArrayList<TimeModel> time;
    private String pick_code;
    private String stock_name;
    public String order_status_label;
    // 哪个平台下的订单
    private String from;
    // 取货类型
    public String pei_type;
    private String group_diff;
    private String group_id;
    public String refund_url;
    /**
     * This long reads 0 until setEndPayTime is called and is kept apart from the pay_end_time
     * string; nothing in this class derives one from the other.
     */
    private long endPayTime;

    public String comment_id;
    public String comment_status;
    /**
     * This public map is separate from the private button map; both start null, so a lookup needs
     * a null check first.
     */
    public HashMap<String, String> show_btn;
    private String pick_end_time;
    private String pay_end_time;
    public String staff_id;
    private String auto_take_time;
    /**
     * This field has no getter or setter here, and isMerchantClosed is its only reader in this
     * class.
     */
    private String waimai_closed;
    public String cui_time;
    public String default_shop_score;
    public String default_peisong_score;
    public String jifen_total;
    public String spend_status;
    public String spend_number;
    public String package_price;
    public String online_pay;
    private HashMap<String, String> button;
    private LinkInfoBean link_urls;
    private String msg;
    private Data_Run_Order_UnDone.ItemsBean.BtnBean btn;

    /**
     * Returns true only for the exact text "1", so null, "0", "" and " 1" all give false. Calling
     * equals on the literal keeps a null field from throwing.
     */
    public boolean isMerchantClosed() {
        return "1".equals(waimai_closed);
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getDateline() {
        return dateline;
    }

    public String getType() {
        return type;
    }

    public String getOrder_pei_type() {
        return order_pei_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getProduct_photo() {
        return product_photo;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getPei_amount() {
        return pei_amount;
    }

    public String getStock_id() {
        return stock_id;
    }

    public String getS_addr() {
        return s_addr;
    }

    public String getM_addr() {
        return m_addr;
    }

    public String getNo_pay_canel_time() {
        return no_pay_canel_time;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus_label() {
        return status_label;
    }

    public String getStock_name() {
        return stock_name;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits a caller makes show in this
     * object; it is null until setProduct runs.
     */
    public List<String> getProduct() {
        return product;
    }

    public String getPick_end_time() {
        return pick_end_time;
    }

    public String getPay_end_time() {
        return pay_end_time;
    }

    /**
     * Returns the live map, so a caller's puts or removes change this order's button entries.
     */
    public HashMap<String, String> getButton() {
        return button;
    }

    /**
     * This field is declared after its getter, which Java allows because field order does not
     * matter to member access; it starts null.
     */
    private List<String> product;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrder_pei_type(String order_pei_type) {
        this.order_pei_type = order_pei_type;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProduct_photo(String product_photo) {
        this.product_photo = product_photo;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setPei_amount(String pei_amount) {
        this.pei_amount = pei_amount;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public void setS_addr(String s_addr) {
        this.s_addr = s_addr;
    }

    public void setM_addr(String m_addr) {
        this.m_addr = m_addr;
    }

    public void setNo_pay_canel_time(String no_pay_canel_time) {
        this.no_pay_canel_time = no_pay_canel_time;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    /**
     * Keeps the reference it is passed without copying it, so the caller and this bean share one
     * list.
     */
    public void setProduct(List<String> product) {
        this.product = product;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAuto_take_time() {
        return auto_take_time;
    }

    public void setAuto_take_time(String auto_take_time) {
        this.auto_take_time = auto_take_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public LinkInfoBean getLink_urls() {
        return link_urls;
    }

    public void setLink_urls(LinkInfoBean link_urls) {
        this.link_urls = link_urls;
    }

    public Data_Run_Order_UnDone.ItemsBean.BtnBean getBtn() {
        return btn;
    }

    public void setBtn(Data_Run_Order_UnDone.ItemsBean.BtnBean btn) {
        this.btn = btn;
    }

    public String getGroup_diff() {
        return group_diff;
    }

    public void setGroup_diff(String group_diff) {
        this.group_diff = group_diff;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Gives 0 when no value has been set, so a caller cannot tell an unset value from an explicit
     * 0.
     */
    public long getEndPayTime() {
        return endPayTime;
    }

    public void setEndPayTime(long endPayTime) {
        this.endPayTime = endPayTime;
    }

    public void setPay_end_time(String pay_end_time) {
        this.pay_end_time = pay_end_time;
    }

    /**
     * Replaces only the reference it holds, so a map a caller fetched earlier through getButton
     * stays the old one.
     */
    public void setButton(HashMap<String, String> button) {
        this.button = button;
    }

    public void setPick_end_time(String pick_end_time) {
        this.pick_end_time = pick_end_time;
    }

    /**
     * Stores any text, null included, unchecked; getPick_code returns it unchanged.
     */
    public void setPick_code(String pick_code) {
        this.pick_code = pick_code;
    }

    public String getPick_code() {
        return pick_code;
    }
}
