/*
 * Finds the comment screen's views by resource id and stores them in the activity's fields, and
 * unbind later clears those fields again. No listeners are attached, so unbind only nulls the
 * fields and the saved reference to the activity.
 */
package com.ralsatra.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public class RunOrderCommentActivity_ViewBinding implements Unbinder {
  private RunOrderCommentActivity target;

  @UiThread
  public RunOrderCommentActivity_ViewBinding(RunOrderCommentActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunOrderCommentActivity_ViewBinding(RunOrderCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or if the view found does not match
    // the requested class, such as the project's own RatingBar or RoundImageView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivEvaStaffHead = Utils.findRequiredViewAsType(source, R.id.riv_eva_staff_head, "field 'rivEvaStaffHead'", RoundImageView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvStaffTime = Utils.findRequiredViewAsType(source, R.id.tv_staff_time, "field 'tvStaffTime'", TextView.class);
    target.rbEvaStaff = Utils.findRequiredViewAsType(source, R.id.rb_eva_staff, "field 'rbEvaStaff'", RatingBar.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunOrderCommentActivity target = this.target;
    // Bindings can only be cleared once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.rivEvaStaffHead = null;
    target.tvStaffName = null;
    target.tvStaffTime = null;
    target.rbEvaStaff = null;
    target.tvComment = null;
    target.contentView = null;
    target.statusview = null;
  }
}
