/*
 * Forwards any click on a view it is attached to to ShopActivity.handleViewClick without passing
 * the view, so the handler cannot tell which view was clicked.
 */
package com.ralsatra.waimai.activity;

import android.view.View;

class ShopActivity$ViewClickListener implements View.OnClickListener {
  final ShopActivity shopActivity;

  ShopActivity$ViewClickListener(ShopActivity shopActivity) {
    this.shopActivity = shopActivity;
  }

  @Override
  public void onClick(View view) {
    shopActivity.handleViewClick();
  }
}
