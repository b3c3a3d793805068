/*
 * Cart line item with public fields for ids, names, prices and flags, mostly stored as strings. It
 * also computes topping totals from the toppings of the linked detail entity. count and
 * min_buy_limit start at 1 and index starts at -1. Both topping totals add price times number per
 * topping and treat any unparsable price as 0.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.core.common.BaseBean;

/**
 * 店铺商品列表中的一项（一个商品或它的一个规格），也是加入购物车的单位。
 * product_id 为购物车标识 "商品id:规格id"，productId 为商品本身的 id。
 * 超市页中，分组头也是一个 Goods，只带 cateNodeInfo。
 */
public class Goods extends BaseBean {

    /**
     * Source of the toppings read by getToppingPrice and getToppingOldPrice; when it is null, both
     * return 0.
     */
    public Data_WaiMai_ShopDetail.DetailEntity productsEntity;
    /** 分组头才有，商品行为 null */
    public CateNodeInfo cateNodeInfo;
    public String shop_id;
    public String shop_name;
    public String product_id;
    public String productId;
    public String spec_id;
    public String name;
    public String title;
    public String logo;
    public String intro;
    public String unit;
    public String price;
    public String oldprice;
    public String diffprice;
    public String pagePrice; // 打包费
    public String is_spec;
    public String is_must;
    public String is_discount;
    public String typeId;
    public String cate_id;
    public String cat_id;
    /**
     * Kept as an int, unlike the string price and id fields, so it can be compared without
     * parsing.
     */
    public int sale_sku;
    /**
     * Defaults to 1, the same as count, so a new item already meets its own minimum.
     */
    public int min_buy_limit = 1;
    /** 一次加入购物车的件数 */
    public int count = 1;
    /** 在所属分类列表中的位置，-1 表示未定 */
    public int index = -1;

    public Goods() {
    }

    /**
     * Sets only the detail entity, productId, title and index; product_id, shop and price fields
     * stay null, and count and min_buy_limit stay 1.
     */
    public Goods(Data_WaiMai_ShopDetail.DetailEntity productsEntity, String productId, String title, int index) {
        this.productsEntity = productsEntity;
        this.productId = productId;
        this.title = title;
        this.index = index;
    }

    /** 已选小料的总价（单价 x 份数） */
    public double getToppingPrice() {
        // Example: toppings with price 2.5 and number 2, and price 1 and number 3, give 5 + 3 = 8.
        double total = 0;
        if (productsEntity != null && productsEntity.toppings != null) {
            for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : productsEntity.toppings) {
                // price is turned into text and parsed, so a value that does not parse as a number
                // adds 0 instead of throwing.
                total += parse(String.valueOf(topping.price)) * topping.number;
            }
        }
        return total;
    }

    /** 已选小料的原价总和 */
    public double getToppingOldPrice() {
        // Same loop as getToppingPrice but reads oldprice; a topping with no usable old price adds
        // 0, so this total can be lower than the current one.
        double total = 0;
        if (productsEntity != null && productsEntity.toppings != null) {
            for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : productsEntity.toppings) {
                total += parse(String.valueOf(topping.oldprice)) * topping.number;
            }
        }
        return total;
    }

    /**
     * Returns 0 for null or non-numeric text, which lets the totals above skip bad fields without
     * failing.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void setProductsEntity(Data_WaiMai_ShopDetail.DetailEntity productsEntity) {
        this.productsEntity = productsEntity;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getDiffprice() {
        return diffprice;
    }

    public void setDiffprice(String diffprice) {
        this.diffprice = diffprice;
    }

    public void setPagePrice(String pagePrice) {
        this.pagePrice = pagePrice;
    }

    public void setIs_spec(String is_spec) {
        this.is_spec = is_spec;
    }

    public String getIs_must() {
        return is_must;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setSale_sku(int sale_sku) {
        this.sale_sku = sale_sku;
    }
}
