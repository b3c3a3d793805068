/*
 * Holds a product spec's prices, counts and totals as a LitePal record that can also be
 * serialized. Extending DataSupport lets instances be saved and queried as table rows. copy builds
 * a detached instance with the same field values, and getOriginTotalPrice derives the original
 * total from the stored unit values. Every other member is a plain accessor.
 */
package com.ralsatra.waimai.litepal;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 商品信息
 */
public class Commodity extends DataSupport implements Serializable {

    private String shop_id; // 商店id
    private String spec_id; // 规格id
    private String product_id;
    private String commodity_id;
    /**
     * Kept as a String, while the original price and every total are doubles, so callers must
     * parse it before doing arithmetic with the others.
     */
    private String price; // 基础价格
    /**
     * Stored as a primitive, so it is 0 by default and never null, even though its getter returns
     * a boxed Double.
     */
    private double package_price; // 打包费
    private String shopcart_name;
    private String spec_name;// 规格名称
    private String attr_name;// 规格属性名称
    private String spec_photo;
    private String is_spec;
    private int sale_sku;
    /**
     * Multiplier in getOriginTotalPrice. A value of 0 makes that total 0.
     */
    private int count; // 该规格数量
    private String typeId;
    private double totalAmount;
    private double toggingTotalAmount;
    /**
     * Added to oldprice before the multiplication in getOriginTotalPrice.
     */
    private double toggingOldTotalAmount;
    private double totalPackagePrice; // 打包费总和
    private String is_must; // 是否必选
    private String is_discount;
    private double totalPrice;
    private double oldTotalPrice; // 商品原总金额
    private double oldprice;// 商品原价
    private double diffprice; // 价格差
    private String orderingPersonId;
    private String cat_id;
    private String cate_id;

    /**
     * Copies all 27 declared fields through their setters. String fields share their references,
     * which is harmless because strings are immutable. State inherited from DataSupport is that of
     * a newly constructed object. A field added to this class must also be added here, or the copy
     * will hold its default value.
     */
    public Commodity copy(){
        Commodity newCommodity = new Commodity();
        newCommodity.setShop_id(this.shop_id);
        newCommodity.setSpec_id(this.spec_id);
        newCommodity.setProduct_id(this.product_id);
        newCommodity.setCommodity_id(this.commodity_id);
        newCommodity.setPrice(this.price);
        newCommodity.setPackage_price(this.package_price);
        newCommodity.setShopcart_name(this.shopcart_name);
        newCommodity.setSpec_name(this.spec_name);
        newCommodity.setAttr_name(this.attr_name);
        newCommodity.setSpec_photo(this.spec_photo);
        newCommodity.setIs_spec(this.is_spec);
        newCommodity.setSale_sku(this.sale_sku);
        newCommodity.setCount(this.count);
        newCommodity.setTypeId(this.typeId);
        newCommodity.setTotalAmount(this.totalAmount);
        newCommodity.setToggingTotalAmount(this.toggingTotalAmount);
        newCommodity.setToggingOldTotalAmount(this.toggingOldTotalAmount);
        newCommodity.setTotalPackagePrice(this.totalPackagePrice);
        newCommodity.setIs_must(this.is_must);
        newCommodity.setIs_discount(this.is_discount);
        newCommodity.setOldprice(this.oldprice);
        newCommodity.setDiffprice(this.diffprice);
        newCommodity.setTotalPrice(this.totalPrice);
        newCommodity.setOldTotalPrice(this.oldTotalPrice);
        newCommodity.setOrderingPersonId(this.orderingPersonId);
        newCommodity.setCate_id(this.cate_id);
        newCommodity.setCat_id(this.cat_id);
        return newCommodity;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public int getCount() {
        return count;
    }

    public double getDiffprice() {
        return diffprice;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public String getIs_must() {
        return is_must;
    }

    public String getIs_spec() {
        return is_spec;
    }

    public double getOldTotalPrice() {
        return oldTotalPrice;
    }

    public double getOldprice() {
        return oldprice;
    }

    public String getOrderingPersonId() {
        return orderingPersonId;
    }

    /**
     * Computed each time and not stored. For example, oldprice 10, toggingOldTotalAmount 2 and
     * count 3 give (10 + 2) * 3 = 36. Unlike getTotalPrice, it does not read the totalPrice field.
     */
    public double getOriginTotalPrice() {
        return (getOldprice() + getToggingOldTotalAmount()) * getCount();
    }

    /**
     * The stored primitive is autoboxed, so callers get a Double that is never null.
     */
    public Double getPackage_price() {
        return package_price;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getSale_sku() {
        return sale_sku;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShopcart_name() {
        return shopcart_name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getSpec_photo() {
        return spec_photo;
    }

    public double getToggingOldTotalAmount() {
        return toggingOldTotalAmount;
    }

    public double getToggingTotalAmount() {
        return toggingTotalAmount;
    }

    /**
     * Autoboxed from a primitive, so it is never null. A value that was never set reads as 0.0.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Autoboxed like getTotalAmount. The total is not recomputed from package_price and count
     * here, so it holds whatever was last set.
     */
    public Double getTotalPackagePrice() {
        return totalPackagePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    /**
     * Any int is accepted, including 0 or a negative number, and it feeds getOriginTotalPrice
     * directly.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDiffprice(double diffprice) {
        this.diffprice = diffprice;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }

    public void setIs_spec(String is_spec) {
        this.is_spec = is_spec;
    }

    public void setOldTotalPrice(double oldTotalPrice) {
        this.oldTotalPrice = oldTotalPrice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public void setOrderingPersonId(String orderingPersonId) {
        this.orderingPersonId = orderingPersonId;
    }

    /**
     * Takes a primitive, so passing a null Double would throw NullPointerException during
     * unboxing.
     */
    public void setPackage_price(double package_price) {
        this.package_price = package_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSale_sku(int sale_sku) {
        this.sale_sku = sale_sku;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShopcart_name(String shopcart_name) {
        this.shopcart_name = shopcart_name;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public void setSpec_photo(String spec_photo) {
        this.spec_photo = spec_photo;
    }

    public void setToggingOldTotalAmount(double toggingOldTotalAmount) {
        this.toggingOldTotalAmount = toggingOldTotalAmount;
    }

    public void setToggingTotalAmount(double toggingTotalAmount) {
        this.toggingTotalAmount = toggingTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPackagePrice(double totalPackagePrice) {
        this.totalPackagePrice = totalPackagePrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
