/*
 * Attaches the single ivTitle view of ModultTuijianTitleViewHolder and detaches it again,
 * following the ButterKnife Unbinder pattern.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultTuijianTitleViewHolder_ViewBinding implements Unbinder {
  private ModultTuijianTitleViewHolder target;

  @UiThread
  public ModultTuijianTitleViewHolder_ViewBinding(ModultTuijianTitleViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.ivTitle is missing from source or is not an ImageView.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultTuijianTitleViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
  }
}
