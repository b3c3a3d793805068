/*
 * Binds each view field of a ModultShopViewHolder to the view with the matching id under the given
 * root, and clears those fields again on unbind. The constructor does all lookups at once, and
 * unbind may run only once per instance.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MaxLineTagFlowLayout;

public class ModultShopViewHolder_ViewBinding implements Unbinder {
  private ModultShopViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested type; the quoted
   * text names the field in that error.
   */
  @UiThread
  public ModultShopViewHolder_ViewBinding(ModultShopViewHolder target, View source) {
    this.target = target;

    target.ivNewType = Utils.findRequiredViewAsType(source, R.id.ivNewType, "field 'ivNewType'", ImageView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.ivShopLogo, "field 'ivShopLogo'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.tvHots = Utils.findRequiredViewAsType(source, R.id.tvHots, "field 'tvHots'", TextView.class);
    target.tvBusinessHour = Utils.findRequiredViewAsType(source, R.id.tvBusinessHour, "field 'tvBusinessHour'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTakeaway = Utils.findRequiredViewAsType(source, R.id.tvTakeaway, "field 'tvTakeaway'", TextView.class);
    target.flSupportType = Utils.findRequiredViewAsType(source, R.id.flSupportType, "field 'flSupportType'", MaxLineTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultShopViewHolder target = this.target;
    // A second unbind finds target already null and throws, so double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer keeps the holder.
    this.target = null;

    target.ivNewType = null;
    target.ivShopLogo = null;
    target.ivExpand = null;
    target.tvTitle = null;
    target.tvRating = null;
    target.tvHots = null;
    target.tvBusinessHour = null;
    target.tvDistance = null;
    target.tvTakeaway = null;
    target.flSupportType = null;
  }
}
