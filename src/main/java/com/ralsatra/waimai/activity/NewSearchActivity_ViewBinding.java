/*
 * Connects NewSearchActivity's bound fields to views in a layout and routes taps on the back and
 * clean icons to its onViewClicked. The constructor looks up each view by id under source, failing
 * if a required view is absent or has the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind nulls every bound field and may run only once.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  /**
   * ivBackView and ivCleanView are held only so that unbind can remove their click listeners.
   */
  private View ivBackView;

  private View ivCleanView;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set.
   */
  @UiThread
  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The back and clean icons get DebouncingOnClickListener wrappers that forward to
   * target.onViewClicked. Every other field is only assigned, and vDivider is kept as a plain
   * View.
   */
  @UiThread
  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.srlReferesh = Utils.findRequiredViewAsType(source, R.id.srl_referesh, "field 'srlReferesh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tflHistorySearch = Utils.findRequiredViewAsType(source, R.id.tfl_history_search, "field 'tflHistorySearch'", TagFlowLayout.class);
    target.rlHistorySearch = Utils.findRequiredViewAsType(source, R.id.rl_history_search, "field 'rlHistorySearch'", RelativeLayout.class);
    target.tflHotSearch = Utils.findRequiredViewAsType(source, R.id.tfl_hot_search, "field 'tflHotSearch'", TagFlowLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
    target.nsvList = Utils.findRequiredViewAsType(source, R.id.nsv_list, "field 'nsvList'", NestedScrollView.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. Afterwards the
   * activity's bound fields are null and both click listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvBtn = null;
    target.etSearch = null;
    target.clTitle = null;
    target.vDivider = null;
    target.rvShop = null;
    target.srlReferesh = null;
    target.ivClean = null;
    target.tflHistorySearch = null;
    target.rlHistorySearch = null;
    target.tflHotSearch = null;
    target.llHotSearch = null;
    target.nsvList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
