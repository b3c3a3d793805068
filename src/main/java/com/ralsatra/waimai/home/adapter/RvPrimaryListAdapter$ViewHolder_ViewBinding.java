/*
 * Binds the container, title text and arrow icon of a RvPrimaryListAdapter.ViewHolder through
 * ButterKnife, and clears them on unbind so a released holder no longer refers to its item views.
 */
package com.ralsatra.waimai.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvPrimaryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvPrimaryListAdapter.ViewHolder target;

  @UiThread
  public RvPrimaryListAdapter$ViewHolder_ViewBinding(RvPrimaryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id inside source and cast to its field type; a missing or differently
    // typed view makes ButterKnife fail and name the field.
    target.rlRootItem = Utils.findRequiredViewAsType(source, R.id.rl_root_item, "field 'rlRootItem'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle= Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvPrimaryListAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootItem = null;
    target.tvTitle = null;
    target.ivTitle = null;
  }
}
