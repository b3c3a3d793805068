/*
 * Assigns the LinearLayout with id ll_hot_search to the holder's llHotSearch field and nulls it on
 * unbind. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultKeywordViewHolder_ViewBinding implements Unbinder {
  private ModultKeywordViewHolder target;

  @UiThread
  public ModultKeywordViewHolder_ViewBinding(ModultKeywordViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultKeywordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHotSearch = null;
  }
}
