/*
 * Binds RedEnvelopOrCouponsListActivity's back icon, title and list fields, searching the whole
 * window, and clears them on unbind. Each view is required. Unbinding a second time throws.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RedEnvelopOrCouponsListActivity_ViewBinding implements Unbinder {
  private RedEnvelopOrCouponsListActivity target;

  @UiThread
  public RedEnvelopOrCouponsListActivity_ViewBinding(RedEnvelopOrCouponsListActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEnvelopOrCouponsListActivity_ViewBinding(RedEnvelopOrCouponsListActivity target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here instead of leaving the field null.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopOrCouponsListActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.rvList = null;
  }
}
