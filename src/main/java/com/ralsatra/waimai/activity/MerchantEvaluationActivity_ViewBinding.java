/*
 * Binds the merchant evaluation screen's views to the activity's fields, and sends clicks on the
 * staff-time row and the publish button to the activity's onClick. The constructor looks up each
 * view by id under a root view and stores it in a field of the activity. The two clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears every binding, and
 * calling it a second time throws.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public class MerchantEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null means the bindings are already cleared.
   */
  private MerchantEvaluationActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View staffTimeView;

  private View publishView;

  @UiThread
  public MerchantEvaluationActivity_ViewBinding(MerchantEvaluationActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantEvaluationActivity_ViewBinding(final MerchantEvaluationActivity activity, View source) {
    this.target = activity;

    // Reused for both clickable views, each of which needs a field assignment and a listener.
    View view;
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.rivEvaShopLogo = Utils.findRequiredViewAsType(source, R.id.riv_eva_shop_logo, "field 'rivEvaShopLogo'", RoundImageView.class);
    activity.tvEvaShopName = Utils.findRequiredViewAsType(source, R.id.tv_eva_shop_name, "field 'tvEvaShopName'", TextView.class);
    activity.shopReply = Utils.findRequiredViewAsType(source, R.id.shop_reply, "field 'shopReply'", TextView.class);
    activity.rbEvaShop = Utils.findRequiredViewAsType(source, R.id.rb_eva_shop, "field 'rbEvaShop'", RatingBar.class);
    activity.etEvaShop = Utils.findRequiredViewAsType(source, R.id.et_eva_shop, "field 'etEvaShop'", EditText.class);
    activity.rvEvaComm = Utils.findRequiredViewAsType(source, R.id.rv_eva_comm, "field 'rvEvaComm'", RecyclerView.class);
    activity.tvEvaStaffTime = Utils.findRequiredViewAsType(source, R.id.tv_eva_staff_time, "field 'tvEvaStaffTime'", TextView.class);
    // The lookup and the cast are done separately because the raw view also receives a listener;
    // the description names both the field and the method so an error about a missing id shows
    // what needed it.
    view = Utils.findRequiredView(source, R.id.ll_eva_staff_time, "field 'llEvaStaffTime' and method 'onClick'");
    activity.llEvaStaffTime = Utils.castView(view, R.id.ll_eva_staff_time, "field 'llEvaStaffTime'", LinearLayout.class);
    staffTimeView = view;
    // Both listeners call the same onClick, so the activity must tell the two sources apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.rbEvaStaff = Utils.findRequiredViewAsType(source, R.id.rb_eva_staff, "field 'rbEvaStaff'", RatingBar.class);
    activity.tvEvaIntegral = Utils.findRequiredViewAsType(source, R.id.tv_eva_integral, "field 'tvEvaIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_eva_publish, "field 'tvEvaPublish' and method 'onClick'");
    activity.tvEvaPublish = Utils.castView(view, R.id.tv_eva_publish, "field 'tvEvaPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    activity.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    activity.Staff = Utils.findRequiredViewAsType(source, R.id.Staff, "field 'Staff'", LinearLayout.class);
    activity.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", LinearLayout.class);
    activity.cbHideName = Utils.findRequiredViewAsType(source, R.id.cb_hide_name, "field 'cbHideName'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantEvaluationActivity target = this.target;
    // Stops a second unbind from running on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rivEvaShopLogo = null;
    target.tvEvaShopName = null;
    target.shopReply = null;
    target.rbEvaShop = null;
    target.etEvaShop = null;
    target.rvEvaComm = null;
    target.tvEvaStaffTime = null;
    target.llEvaStaffTime = null;
    target.rbEvaStaff = null;
    target.tvEvaIntegral = null;
    target.tvEvaPublish = null;
    target.bottom = null;
    target.rvPhoto = null;
    target.Staff = null;
    target.photoLayout = null;
    target.cbHideName = null;

    // Removing the listener drops the anonymous class's hold on the activity, since each listener
    // captures it.
    staffTimeView.setOnClickListener(null);
    staffTimeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
