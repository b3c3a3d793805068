/*
 * Binds an AddRemarksActivity's views and click handlers from a view tree, and later releases
 * them. The constructor looks up each view by id through ButterKnife's Utils helpers, stores it in
 * the target's fields, and sends clicks on tv_more and iv_back to target.onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and detaching both listeners,
 * and it can succeed only once per binding.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddRemarksActivity_ViewBinding implements Unbinder {
  private AddRemarksActivity target;

  /**
   * Kept only so unbind can detach the listener set on tv_more.
   */
  private View tvMoreView;

  private View ivBackView;

  @UiThread
  public AddRemarksActivity_ViewBinding(AddRemarksActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemarksActivity_ViewBinding(final AddRemarksActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener, so the view is fetched untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInputTip = Utils.findRequiredViewAsType(source, R.id.tvInputTip, "field 'tvInputTip'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.flLable = Utils.findRequiredViewAsType(source, R.id.flLable, "field 'flLable'", TagFlowLayout.class);
    // iv_back gets a click handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRemarksActivity target = this.target;
    // A second call throws instead of continuing with the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_more = null;
    target.tvInputTip = null;
    target.etInput = null;
    target.flLable = null;

    // Detaching the listeners drops their references to the target, since each anonymous listener
    // calls target.onClick.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
