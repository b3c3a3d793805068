/*
 * Binds ShopAnnouncementActivity's views through Butter Knife: the constructor finds each view by
 * id under the given root, casts it and stores it on the activity, and the close icon gets a
 * debouncing listener that calls the activity's onClick. unbind nulls those fields and removes
 * that listener, and throws if called a second time.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.waimai.R;

public class ShopAnnouncementActivity_ViewBinding implements Unbinder {
  private ShopAnnouncementActivity target;

  private View closeView;

  @UiThread
  public ShopAnnouncementActivity_ViewBinding(ShopAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAnnouncementActivity_ViewBinding(final ShopAnnouncementActivity target, View source) {
    this.target = target;

    View view;
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Here tv_shop_status must be a SuperTextView, or castView throws.
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", SuperTextView.class);
    target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RatingBar.class);
    target.allYouhui = Utils.findRequiredViewAsType(source, R.id.all_youhui, "field 'allYouhui'", LinearLayout.class);
    target.tvAnnouncment = Utils.findRequiredViewAsType(source, R.id.tv_announcment, "field 'tvAnnouncment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onBindClick in ShopActivity, onClick takes no view, which works because close is
        // the only clickable view bound here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvShopStatus = null;
    target.rbService = null;
    target.allYouhui = null;
    target.tvAnnouncment = null;
    target.ivClose = null;

    // Detaching the listener drops the anonymous class that captures the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
