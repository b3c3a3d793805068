/*
 * Connects the nine view fields of ModultShopTitleViewHolder to the header layout, and later
 * disconnects them. The constructor looks up each id in the source view and assigns it to the
 * holder. unbind clears those fields, and it can succeed only once.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultShopTitleViewHolder_ViewBinding implements Unbinder {
  private ModultShopTitleViewHolder target;

  @UiThread
  public ModultShopTitleViewHolder_ViewBinding(ModultShopTitleViewHolder target, View source) {
    // Kept so that unbind can reach the holder's fields.
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class. The quoted
    // field name goes into that error message. The header layout must therefore hold all nine ids.
    target.tvNearbyBusinesses = Utils.findRequiredViewAsType(source, R.id.tv_nearby_businesses, "field 'tvNearbyBusinesses'", TextView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultShopTitleViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here and does not clear
    // anything twice. Overriding subclasses must call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNearbyBusinesses = null;
    target.llCategory = null;
    target.llSort = null;
    target.llFilter = null;
    target.ivCategory = null;
    target.ivSort = null;
    target.tvCategory = null;
    target.tvFilter = null;
    target.tvSort = null;
  }
}
