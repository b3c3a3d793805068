/*
 * Holds one order row as twenty-six string fields, each with a getter and a setter that neither
 * convert, trim nor validate. Money values (amount, money, total_price, tuan_price) and statuses
 * are all text, so any arithmetic or comparison is up to the caller. Two fields, ticket_number and
 * Ticket_status, are also public, so they can change without going through their setters.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Group_BuyOrdersFragment_Model extends BaseBean {

    /**
     * amount and money are kept apart; nothing here derives one from the other.
     */
    private String amount;
    private String comment_id;//订单评论的id
    private String comment_status;//订单评论状态
    private String contact;
    private String dateline;
    private String mobile;
    private String money;//实际支付金额
    private String online_pay;
    private String order_id;
    private String order_status;
    /**
     * Stored independently of order_status; the class does not keep the label and the status in
     * step.
     */
    private String order_status_label;
    private String pay_status;
    private String shop_id;
    private String shop_logo;
    private String shop_title;
    private String spend_number;
    private String spend_status;
    /**
     * Public as well as wrapped, so code can assign it directly and skip setTicket_number.
     */
    public String ticket_number;
    /**
     * Capitalised name used as it stands; getTicket_status and setTicket_status read and write
     * this field.
     */
    public String Ticket_status;
    /**
     * Stored as given; nothing here computes it from tuan_price and tuan_number.
     */
    private String total_price;
    private String tuan_id;
    private String tuan_number;
    private String tuan_photo;
    private String tuan_price;
    private String tuan_title;
    private String uid;

    /**
     * Each getter returns its field unchanged; a field never set gives null.
     */
    public String getAmount() {
        return amount;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_status() {
        return comment_status;
    }

    public String getContact() {
        return contact;
    }

    public String getDateline() {
        return dateline;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getOnline_pay() {
        return online_pay;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_label() {
        return order_status_label;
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

    public String getSpend_number() {
        return spend_number;
    }

    public String getSpend_status() {
        return spend_status;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    /**
     * Reads the capital-T field Ticket_status, not a lower-case one.
     */
    public String getTicket_status() {
        return Ticket_status;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTuan_id() {
        return tuan_id;
    }

    public String getTuan_number() {
        return tuan_number;
    }

    public String getTuan_photo() {
        return tuan_photo;
    }

    public String getTuan_price() {
        return tuan_price;
    }

    public String getTuan_title() {
        return tuan_title;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters store the argument exactly as passed, null and empty strings included.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOnline_pay(String online_pay) {
        this.online_pay = online_pay;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_label(String order_status_label) {
        this.order_status_label = order_status_label;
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

    public void setSpend_number(String spend_number) {
        this.spend_number = spend_number;
    }

    public void setSpend_status(String spend_status) {
        this.spend_status = spend_status;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    /**
     * The parameter shares the field's capitalised name, so the this qualifier is what makes the
     * assignment reach the field.
     */
    public void setTicket_status(String Ticket_status) {
        this.Ticket_status = Ticket_status;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTuan_id(String tuan_id) {
        this.tuan_id = tuan_id;
    }

    public void setTuan_number(String tuan_number) {
        this.tuan_number = tuan_number;
    }

    public void setTuan_photo(String tuan_photo) {
        this.tuan_photo = tuan_photo;
    }

    public void setTuan_price(String tuan_price) {
        this.tuan_price = tuan_price;
    }

    public void setTuan_title(String tuan_title) {
        this.tuan_title = tuan_title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
