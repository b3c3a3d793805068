/*
 * Finds the footer's see-more TextView in the holder's item view, stores it on the holder, and
 * nulls it again on unbind. The constructor does the binding, and unbind may run only once.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class HomeItemCommentsRvAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private HomeItemCommentsRvAdapter.FooterViewHolder target;

  @UiThread
  public HomeItemCommentsRvAdapter$FooterViewHolder_ViewBinding(
      HomeItemCommentsRvAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemCommentsRvAdapter.FooterViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeMore = null;
  }
}
