/*
 * Holds one product line as a mutable bean: every private field has one getter that returns it and
 * one setter that overwrites it, with no validation, conversion or derived values. Prices, ids and
 * flags such as is_discount are stored as strings, amount as a double, and product_number and
 * sale_sku as ints, so any arithmetic on prices needs parsing first. Two lists attach nested data:
 * key/val specification pairs defined below, and topping entries typed from
 * Data_WaiMai_ShopDetail.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class ProductModle extends BaseBean {
    /**
     * The only floating-point field; it starts at 0.0 and, unlike the string prices, can be used
     * in arithmetic directly.
     */
    private double amount;
    private String basket_title;
    private String cate_id;
    private String cate_str;
    private String huangou_id;
    private String huodong_id;
    private String is_discount;
    private String is_must;
    private String oldprice;
    private String order_id;
    private String package_price;
    private String pingjia;
    /**
     * Prices here are text, so a value like "12.50" must be parsed before use; null is returned
     * until setPrice is called.
     */
    private String price;
    private String product_id;
    private String product_name;
    /**
     * Defaults to 0 when never set, so a stored 0 cannot be told apart from a missing count.
     */
    private int product_number;
    private String product_oldprice;
    private String product_oldprices;
    private String product_photo;
    private String product_price;
    private String product_prices;
    /**
     * Returns 0 through getSale_sku if setSale_sku was never called, since int fields default to
     * zero.
     */
    private int sale_sku;
    private String sale_type;
    private String spec_id;
    private String spec_name;
    /**
     * Stays null until setSpecification runs, so callers iterating it must check for null first.
     */
    private List<SpecificationEntity> specification;
    /**
     * Reuses the topping entity nested in Data_WaiMai_ShopDetail.DetailEntity, so changes to that
     * type change what this list holds.
     */
    private List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> topping_list;
    /**
     * Stored separately from topping_list; setting either one leaves the other untouched.
     */
    private String toppings;
    private String unit;


    public double getAmount() {
        return this.amount;
    }

    public String getBasket_title() {
        return this.basket_title;
    }

    public String getCate_id() {
        return this.cate_id;
    }

    public String getCate_str() {
        return this.cate_str;
    }

    public String getHuangou_id() {
        return this.huangou_id;
    }

    public String getHuodong_id() {
        return this.huodong_id;
    }

    public String getIs_discount() {
        return this.is_discount;
    }

    public String getIs_must() {
        return this.is_must;
    }

    public String getOldprice() {
        return this.oldprice;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public String getPackage_price() {
        return this.package_price;
    }

    public String getPingjia() {
        return this.pingjia;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public String getProduct_name() {
        return this.product_name;
    }

    public int getProduct_number() {
        return this.product_number;
    }

    public String getProduct_oldprice() {
        return this.product_oldprice;
    }

    public String getProduct_oldprices() {
        return this.product_oldprices;
    }

    public String getProduct_photo() {
        return this.product_photo;
    }

    public String getProduct_price() {
        return this.product_price;
    }

    public String getProduct_prices() {
        return this.product_prices;
    }

    public int getSale_sku() {
        return this.sale_sku;
    }

    public String getSale_type() {
        return this.sale_type;
    }

    public String getSpec_id() {
        return this.spec_id;
    }

    public String getSpec_name() {
        return this.spec_name;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this object's state.
     */
    public List<SpecificationEntity> getSpecification() {
        return this.specification;
    }

    /**
     * Same reference as the stored field; null until setTopping_list has been called.
     */
    public List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> getTopping_list() {
        return this.topping_list;
    }

    public String getToppings() {
        return this.toppings;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * Accepts any double, including negative or NaN values, with no range check.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBasket_title(String basket_title) {
        this.basket_title = basket_title;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_str(String cate_str) {
        this.cate_str = cate_str;
    }

    public void setHuangou_id(String huangou_id) {
        this.huangou_id = huangou_id;
    }

    public void setHuodong_id(String huodong_id) {
        this.huodong_id = huodong_id;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public void setPingjia(String pingjia) {
        this.pingjia = pingjia;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * No bounds check: a negative count is stored as given.
     */
    public void setProduct_number(int product_number) {
        this.product_number = product_number;
    }

    public void setProduct_oldprice(String product_oldprice) {
        this.product_oldprice = product_oldprice;
    }

    public void setProduct_oldprices(String product_oldprices) {
        this.product_oldprices = product_oldprices;
    }

    public void setProduct_photo(String product_photo) {
        this.product_photo = product_photo;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_prices(String product_prices) {
        this.product_prices = product_prices;
    }

    public void setSale_sku(int sale_sku) {
        this.sale_sku = sale_sku;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes by the caller show
     * through getSpecification.
     */
    public void setSpecification(List<SpecificationEntity> specification) {
        this.specification = specification;
    }

    public void setTopping_list(List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> topping_list) {
        this.topping_list = topping_list;
    }

    public void setToppings(String toppings) {
        this.toppings = toppings;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * One specification as a public key/val string pair; a product holds a list of these in
     * specification.
     */
    public static class SpecificationEntity extends BaseBean {
        public String key;
        public String val;
    }
}
