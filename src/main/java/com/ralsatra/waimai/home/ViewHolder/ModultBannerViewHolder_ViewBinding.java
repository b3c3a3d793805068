/*
 * Finds the Banner with id lyBanner in the item view and stores it in the holder's lyBanner field.
 * unbind clears it and throws IllegalStateException on a second call.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.youth.banner.Banner;

public class ModultBannerViewHolder_ViewBinding implements Unbinder {
  private ModultBannerViewHolder target;

  @UiThread
  public ModultBannerViewHolder_ViewBinding(ModultBannerViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Banner.
    target.lyBanner = Utils.findRequiredViewAsType(source, R.id.lyBanner, "field 'lyBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBanner = null;
  }
}
