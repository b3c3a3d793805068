package com.ralsatra.waimai.mine.bean;

import com.ralsatra.waimai.model.ShopItems;

/**
 * 收藏的店铺：与店铺列表中的店铺同样的字段
 */
public class MyCollectBean extends ShopItems {
}
