/*
 * Assigns the balance screen's title, more-action text, back icon and list from the given root
 * into the activity's fields. No listeners are installed here. unbind nulls the fields again and
 * rejects a second call.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public class WaimaiBalanceActivity_ViewBinding implements Unbinder {
  private WaimaiBalanceActivity target;

  @UiThread
  public WaimaiBalanceActivity_ViewBinding(WaimaiBalanceActivity target) {
    // Because the decor view is the lookup root, this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaimaiBalanceActivity_ViewBinding(WaimaiBalanceActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws an exception naming the quoted field, so all four
    // views must exist for binding to finish.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.adressRecycleView = Utils.findRequiredViewAsType(source, R.id.adress_recycleView, "field 'adressRecycleView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaimaiBalanceActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here and never nulls fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
    target.ivBack = null;
    target.adressRecycleView = null;
  }
}
