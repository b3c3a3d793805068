/*
 * Binds the three view fields of a sort-option row holder to the views with matching ids under the
 * row root, and clears them on unbind. unbind works once: the holder reference is dropped first,
 * so a repeat call throws IllegalStateException.
 */
package com.ralsatra.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvSortAdapter.ViewHolder holder;

  @UiThread
  public RvSortAdapter$ViewHolder_ViewBinding(RvSortAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent or the view found is not of the given type.
    holder.rlRootItem = Utils.findRequiredViewAsType(source, R.id.rl_root_item, "field 'rlRootItem'", RelativeLayout.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.ivChooseState = Utils.findRequiredViewAsType(source, R.id.iv_choose_state, "field 'ivChooseState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSortAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rlRootItem = null;
    holder.tvTitle = null;
    holder.ivChooseState = null;
  }
}
