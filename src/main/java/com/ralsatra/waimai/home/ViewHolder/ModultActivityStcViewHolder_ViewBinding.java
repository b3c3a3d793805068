/*
 * Looks up the holder's title image and its left, top and bottom images by ID in the given root
 * view and assigns them to the holder's fields. unbind drops the target first, then nulls each of
 * the four fields.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivityStcViewHolder_ViewBinding implements Unbinder {
  private ModultActivityStcViewHolder target;

  @UiThread
  public ModultActivityStcViewHolder_ViewBinding(ModultActivityStcViewHolder target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultActivityStcViewHolder target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.ivLeft = null;
    target.ivTop = null;
    target.ivBottom = null;
  }
}
