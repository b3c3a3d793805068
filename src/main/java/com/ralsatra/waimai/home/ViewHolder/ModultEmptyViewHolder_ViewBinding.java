/*
 * Assigns the ConstraintLayout with id clEmptyView to the holder's emptyView field, throwing if it
 * is absent or of another type, and nulls the field on unbind.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultEmptyViewHolder_ViewBinding implements Unbinder {
  private ModultEmptyViewHolder target;

  @UiThread
  public ModultEmptyViewHolder_ViewBinding(ModultEmptyViewHolder target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.clEmptyView, "field 'emptyView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultEmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
  }
}
