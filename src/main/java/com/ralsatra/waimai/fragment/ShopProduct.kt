/*
 * Converts shop data into the list models the fragment uses, and turns off clicks on one tag view.
 * MarketProductsInfoBean becomes a CateNodeInfo, and a shop detail entry becomes a Goods with spec
 * id "0".
 */
package com.ralsatra.waimai.fragment

import com.ralsatra.common.model.Data_WaiMai_ShopDetail
import com.ralsatra.waimai.model.CateNodeInfo
import com.ralsatra.waimai.model.Goods
import com.ralsatra.waimai.model.MarketProductsInfoBean
import com.zhy.view.flowlayout.TagFlowLayout

// 初始化分类控件
fun MarketProductsInfoBean.toCateNodeInfo() = CateNodeInfo().also {
    it.parent_id = parent_id
    it.cate_id = cate_id
    it.title = title
    it.shop_id = shop_id
    it.shop_id = shop_id
}


/**
 * product_id gets a ":0" suffix, so "123" becomes "123:0", while productId keeps the raw "123".
 * title holds the category title, and name holds the product title.
 */
fun toGoods(product: Data_WaiMai_ShopDetail.DetailEntity, cateTitle: String, shopName: String?) = Goods(product, product.product_id, cateTitle, -1).apply {
    is_spec = product.is_spec
    price = product.price
    product_id = product.product_id + ":" + "0"
    this.productId = product.product_id
    sale_sku = product.sale_sku
    shop_id = product.shop_id
    spec_id = "0"
    pagePrice = product.package_price
    name = product.title
    title = cateTitle
    logo = product.photo
    typeId = product.cate_str
    is_must = product.is_must
    this.shop_name = shopName
    is_discount = product.is_discount
    oldprice = product.oldprice
    cate_id = product.cate_id
    cat_id = product.cat_id
    unit = product.unit
    intro = product.intro
    min_buy_limit = product.min_buy_limit
}

/**
 * 让指定位置以外的视图可点击
 * @param position 不可点击位置
 */
fun TagFlowLayout.setChildrenClickableExcept(position: Int) {
    // With 3 children and position 1, children 0 and 2 become clickable and child 1 does not. An
    // out-of-range position leaves every child clickable.
    repeat(childCount) {
        getChildAt(it).isClickable = it != position
    }
}
