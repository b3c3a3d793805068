/*
 * Wires the footer's tip TextView and progress ImageView into the holder and nulls both on unbind.
 * Clearing progress is what stops the holder's delayed load-more post from sending an event after
 * unbinding, and a repeated unbind throws IllegalStateException.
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

public class ModultFootLoadingViewHolder_ViewBinding implements Unbinder {
  private ModultFootLoadingViewHolder target;

  @UiThread
  public ModultFootLoadingViewHolder_ViewBinding(ModultFootLoadingViewHolder target,
      View source) {
    this.target = target;

    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultFootLoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.progress = null;
  }
}
