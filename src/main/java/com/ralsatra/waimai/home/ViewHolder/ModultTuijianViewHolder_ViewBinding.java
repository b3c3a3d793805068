/*
 * Attaches the single llRecommend container of ModultTuijianViewHolder and detaches it again,
 * following the ButterKnife Unbinder pattern.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultTuijianViewHolder_ViewBinding implements Unbinder {
  private ModultTuijianViewHolder target;

  @UiThread
  public ModultTuijianViewHolder_ViewBinding(ModultTuijianViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.llRecommend is missing from source or is not a LinearLayout.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.llRecommend, "field 'llRecommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultTuijianViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind nulls target, so any later call throws here.
    this.target = null;

    target.llRecommend = null;
  }
}
