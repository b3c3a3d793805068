/*
 * Binds the holder's ViewPager (vpCategory) and dot container (llDots) from the item view, and
 * nulls both on unbind. unbind throws IllegalStateException when the bindings were already
 * cleared.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultCateViewHolder_ViewBinding implements Unbinder {
  private ModultCateViewHolder target;

  @UiThread
  public ModultCateViewHolder_ViewBinding(ModultCateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails when the holder is built rather than later in bind.
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vpCategory, "field 'vpCategory'", ViewPager.class);
    target.llDots = Utils.findRequiredViewAsType(source, R.id.llDots, "field 'llDots'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultCateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCategory = null;
    target.llDots = null;
  }
}
