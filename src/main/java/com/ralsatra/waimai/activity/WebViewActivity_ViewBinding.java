/*
 * Binds a WebViewActivity's close icon, title, web view, progress bar, layouts and several header
 * icons from the given root into the activity's fields. Only the close icon gets a click handler
 * here, and it calls onViewClicked without passing the view. unbind clears all twelve fields and
 * the close listener, and fails if it is called twice.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept only so unbind can detach the close icon's listener after the activity reference is gone.
   */
  private View closeView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is looked up once for both its field and its listener. A missing id or a
    // non-ImageView throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so one quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Every lookup here is required, so the layout must contain each id with a compatible view
    // type, or binding throws before the activity can use any field.
    target.Progress = Utils.findRequiredViewAsType(source, R.id.Progress, "field 'Progress'", ProgressBar.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.seachIv = Utils.findRequiredViewAsType(source, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    target.LoadMore = Utils.findRequiredViewAsType(source, R.id.LoadMore, "field 'LoadMore'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.PHoneIv = Utils.findRequiredViewAsType(source, R.id.PHone_iv, "field 'PHoneIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A null target means the bindings were already cleared; nulling it first keeps unbind to one
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.webView = null;
    target.Progress = null;
    target.layout = null;
    target.backIv = null;
    target.seachIv = null;
    target.rightTitle = null;
    target.shareIv = null;
    target.LoadMore = null;
    target.titleLayout = null;
    target.PHoneIv = null;

    // Removing the listener drops the anonymous class that holds the activity, so the close icon
    // no longer keeps it reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
