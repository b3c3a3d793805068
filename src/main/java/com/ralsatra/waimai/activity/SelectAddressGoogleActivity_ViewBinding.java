/*
 * Looks up the activity's views by id, assigns them to its fields, and wires a debounced click on
 * iv_back to onViewClick; unbind reverses all of it. unbind may run only once, because a second
 * call finds target cleared and throws.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public class SelectAddressGoogleActivity_ViewBinding implements Unbinder {
  private SelectAddressGoogleActivity target;

  private View clickView;

  @UiThread
  public SelectAddressGoogleActivity_ViewBinding(SelectAddressGoogleActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressGoogleActivity_ViewBinding(final SelectAddressGoogleActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted field name
    // goes into the error when it does not.
    target.rvKeyword = Utils.findRequiredViewAsType(source, R.id.rv_keyword, "field 'rvKeyword'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener from the same view.
    clickView = view;
    // The debouncing listener collapses rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvCurrent = Utils.findRequiredViewAsType(source, R.id.rv_current, "field 'rvCurrent'", RecyclerView.class);
    target.ivCameraMark = Utils.findRequiredViewAsType(source, R.id.iv_camera_mark, "field 'ivCameraMark'", ImageView.class);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressGoogleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above.
    this.target = null;

    target.rvKeyword = null;
    target.etContent = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.ivBack = null;
    target.rvCurrent = null;
    target.ivCameraMark = null;
    target.vLoading = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
