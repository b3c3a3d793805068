/*
 * Looks up five ImageViews in an item view and stores them in the holder's fields, then clears
 * those fields on unbind. The constructor must run before unbind, and unbind can succeed only
 * once.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivityStiViewHolder_ViewBinding implements Unbinder {
  private ModultActivityStiViewHolder target;

  @UiThread
  public ModultActivityStiViewHolder_ViewBinding(ModultActivityStiViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so the
    // layout must contain all five ids.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'ivLeftTop'", ImageView.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivRightTop'", ImageView.class);
    target.ivLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left, "field 'ivLeftBottom'", ImageView.class);
    target.ivRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right, "field 'ivRightBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultActivityStiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the null check above with
    // IllegalStateException.
    this.target = null;

    target.ivTitle = null;
    target.ivLeftTop = null;
    target.ivRightTop = null;
    target.ivLeftBottom = null;
    target.ivRightBottom = null;
  }
}
