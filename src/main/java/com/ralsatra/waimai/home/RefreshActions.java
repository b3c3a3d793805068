/*
 * Declares one shared string constant that names the shop-item refresh action.
 */
package com.ralsatra.waimai.home;

public interface RefreshActions {

  String REFRESH_SHOP_ITEM = "REFRESH_SHOPITEM";

}
