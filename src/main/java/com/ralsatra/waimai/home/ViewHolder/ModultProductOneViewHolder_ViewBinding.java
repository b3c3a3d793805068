/*
 * Connects the eight view fields of ModultProductOneViewHolder to one item layout, and later
 * disconnects them. The constructor looks up each id in the source view and assigns it to the
 * holder. unbind clears those fields, and it can succeed only once.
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

public class ModultProductOneViewHolder_ViewBinding implements Unbinder {
  private ModultProductOneViewHolder target;

  @UiThread
  public ModultProductOneViewHolder_ViewBinding(ModultProductOneViewHolder target, View source) {
    // Kept so that unbind can reach the holder's fields.
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class. The quoted
    // field name goes into that error message.
    target.ivNewType = Utils.findRequiredViewAsType(source, R.id.ivNewType, "field 'ivNewType'", ImageView.class);
    target.ivActivityLabel = Utils.findRequiredViewAsType(source, R.id.ivActivityLabel, "field 'ivActivityLabel'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tvBrowseCount, "field 'tvBrowseCount'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultProductOneViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here and does not clear
    // anything twice. Overriding subclasses must call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewType = null;
    target.ivActivityLabel = null;
    target.ivBanner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvBrowseCount = null;
    target.tvReward = null;
    target.tvOriginalPrice = null;
  }
}
