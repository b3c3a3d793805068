/*
 * Butter Knife binder for MyPhotoViewPageActivity. It looks up the back icon, title text and pager
 * by id under a root view and assigns them to the activity's fields. unbind clears the three
 * fields again and can run only once.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.HackyViewPager;
import com.ralsatra.waimai.R;

public class MyPhotoViewPageActivity_ViewBinding implements Unbinder {
  private MyPhotoViewPageActivity target;

  @UiThread
  public MyPhotoViewPageActivity_ViewBinding(MyPhotoViewPageActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPhotoViewPageActivity_ViewBinding(MyPhotoViewPageActivity target, View source) {
    this.target = target;

    // Fails at bind time if a view with this id is missing or is not of the expected class; the
    // quoted text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'titleBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ptViewpager = Utils.findRequiredViewAsType(source, R.id.pt_viewpager, "field 'ptViewpager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoViewPageActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTv = null;
    target.ptViewpager = null;
  }
}
