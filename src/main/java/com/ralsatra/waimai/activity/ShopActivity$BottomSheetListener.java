/*
 * When the bottom sheet is dismissed, it first sets sheetDismissed on the owning ShopActivity and
 * then calls handleSheetDismissed, so the handler already sees the flag set.
 */
package com.ralsatra.waimai.activity;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;

class ShopActivity$BottomSheetListener implements OnSheetDismissedListener {
  final ShopActivity shopActivity;

  @Override
  public void onDismissed(BottomSheetLayout view) {
    shopActivity.sheetDismissed = true;
    shopActivity.handleSheetDismissed();
  }

  ShopActivity$BottomSheetListener(ShopActivity shopActivity) {
    this.shopActivity = shopActivity;
  }
}
