/*
 * Binds the activity's layout views into its fields and sends the clicks of eleven of those views
 * to the activity's single onViewClicked method, passing the clicked View so the handler can tell
 * them apart by id. The constructor looks up each view by resource id under the given root and
 * throws if a view is absent or of the wrong type. unbind reverses that work: it clears the
 * activity's fields, removes the listeners and drops this object's own references. The private
 * View fields keep the views that got listeners, so unbind can still reach them after the
 * activity's fields are cleared.
 */
package com.ralsatra.common.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RunHelpDeloveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity when bound and nulled by unbind, so a null here marks bindings that have
   * already been cleared.
   */
  private RunHelpDeloveryActivity target;

  /**
   * Each View that received a click listener is held here so unbind can remove it, including
   * llShouAddr and llFaAddr, which have no field on the activity.
   */
  private View backIvView;
  private View tvFaAddrListView;
  private View tvShouAddrListView;
  private View llTimeView;
  private View ivInfoView;
  private View llRunPriceView;
  private View llShangciView;
  private View llHongbaoView;
  private View tvXiadanView;
  private View llShouAddrView;
  private View llFaAddrView;

  @UiThread
  public RunHelpDeloveryActivity_ViewBinding(RunHelpDeloveryActivity target) {
    // Uses the window's decor view as the search root, so this only finds the views once the
    // activity's content view has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunHelpDeloveryActivity_ViewBinding(final RunHelpDeloveryActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Every clickable view forwards to the same onViewClicked method, and
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no click handling use the combined find-and-cast call, so
    // nothing extra is kept for them in this class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tvCate'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFaAddr = Utils.findRequiredViewAsType(source, R.id.tv_fa_addr, "field 'tvFaAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fa_addr_list, "field 'tvFaAddrList' and method 'onViewClicked'");
    target.tvFaAddrList = Utils.castView(view, R.id.tv_fa_addr_list, "field 'tvFaAddrList'", TextView.class);
    tvFaAddrListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShouAddr = Utils.findRequiredViewAsType(source, R.id.tv_shou_addr, "field 'tvShouAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shou_addr_list, "field 'tvShouAddrList' and method 'onViewClicked'");
    target.tvShouAddrList = Utils.castView(view, R.id.tv_shou_addr_list, "field 'tvShouAddrList'", TextView.class);
    tvShouAddrListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRunPrice = Utils.findRequiredViewAsType(source, R.id.tv_run_price, "field 'tvRunPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_run_price, "field 'llRunPrice' and method 'onViewClicked'");
    target.llRunPrice = Utils.castView(view, R.id.ll_run_price, "field 'llRunPrice'", LinearLayout.class);
    llRunPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXiaofei = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei, "field 'tvXiaofei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shangci, "field 'llShangci' and method 'onViewClicked'");
    target.llShangci = Utils.castView(view, R.id.ll_shangci, "field 'llShangci'", LinearLayout.class);
    llShangciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHongbao = Utils.findRequiredViewAsType(source, R.id.tv_hongbao, "field 'tvHongbao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hongbao, "field 'llHongbao' and method 'onViewClicked'");
    target.llHongbao = Utils.castView(view, R.id.ll_hongbao, "field 'llHongbao'", LinearLayout.class);
    llHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_agree_protocol, "field 'cbAgreeProtocol'", CheckBox.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tvXiadan' and method 'onViewClicked'");
    target.tvXiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    tvXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container gets a click listener but is not assigned to any activity field, so this
    // class's own reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_shou_addr, "method 'onViewClicked'");
    llShouAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fa_addr, "method 'onViewClicked'");
    llFaAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled below.
    RunHelpDeloveryActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.tvCate = null;
    target.tvWeight = null;
    target.tvPrice = null;
    target.tvFaAddr = null;
    target.tvFaAddrList = null;
    target.tvShouAddr = null;
    target.tvShouAddrList = null;
    target.tvGetTime = null;
    target.llTime = null;
    target.ivInfo = null;
    target.tvRunPrice = null;
    target.llRunPrice = null;
    target.tvXiaofei = null;
    target.llShangci = null;
    target.tvHongbao = null;
    target.llHongbao = null;
    target.cbAgreeProtocol = null;
    target.tvGoodsPrice = null;
    target.tvXiadan = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // it after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvFaAddrListView.setOnClickListener(null);
    tvFaAddrListView = null;
    tvShouAddrListView.setOnClickListener(null);
    tvShouAddrListView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    llRunPriceView.setOnClickListener(null);
    llRunPriceView = null;
    llShangciView.setOnClickListener(null);
    llShangciView = null;
    llHongbaoView.setOnClickListener(null);
    llHongbaoView = null;
    tvXiadanView.setOnClickListener(null);
    tvXiadanView = null;
    llShouAddrView.setOnClickListener(null);
    llShouAddrView = null;
    llFaAddrView.setOnClickListener(null);
    llFaAddrView = null;
  }
}
