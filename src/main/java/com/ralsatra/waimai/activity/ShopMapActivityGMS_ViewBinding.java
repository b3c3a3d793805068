/*
 * Binds the map activity's title, back and nav views from the given root, or from the window's
 * decor view, and fails on any missing id. unbind() clears those three fields once and throws if
 * called again.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ShopMapActivityGMS_ViewBinding implements Unbinder {
  private ShopMapActivityGMS target;

  @UiThread
  public ShopMapActivityGMS_ViewBinding(ShopMapActivityGMS target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMapActivityGMS_ViewBinding(ShopMapActivityGMS target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMapActivityGMS target = this.target;
    // The target is nulled first, so a repeated unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.nav = null;
  }
}
