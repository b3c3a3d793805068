/*
 * Finds the search, share and collect rows and the collect icon and label of
 * ShopActivity.CustomBubblePopup inside a root view, and stores them in the popup's fields; unbind
 * nulls the fields again. Each lookup goes through Utils.findRequiredViewAsType, which fails with
 * the quoted field description if the id is missing or the view has another type.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ShopActivity$CustomBubblePopup_ViewBinding implements Unbinder {
  private ShopActivity.CustomBubblePopup target;

  @UiThread
  public ShopActivity$CustomBubblePopup_ViewBinding(ShopActivity.CustomBubblePopup target) {
    // The root is the decor view of the popup's own window, so its content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity$CustomBubblePopup_ViewBinding(ShopActivity.CustomBubblePopup target, View source) {
    this.target = target;

    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity.CustomBubblePopup target = this.target;
    // Only one unbind is allowed; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.rlShare = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.rlCollect = null;
  }
}
