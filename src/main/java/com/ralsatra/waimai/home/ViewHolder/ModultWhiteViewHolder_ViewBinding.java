/*
 * Attaches the single whiteView frame of ModultWhiteViewHolder and detaches it again, following
 * the ButterKnife Unbinder pattern.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultWhiteViewHolder_ViewBinding implements Unbinder {
  private ModultWhiteViewHolder target;

  @UiThread
  public ModultWhiteViewHolder_ViewBinding(ModultWhiteViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.whiteView is missing from source or is not a FrameLayout.
    target.whiteView = Utils.findRequiredViewAsType(source, R.id.whiteView, "field 'whiteView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultWhiteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind nulls target, so any later call throws here.
    this.target = null;

    target.whiteView = null;
  }
}
