/*
 * Binds RenameActivity's four view fields from a root view and sends submit-button clicks to its
 * onClick. unbind clears them again and may only be called once.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RenameActivity_ViewBinding implements Unbinder {
  private RenameActivity target;

  private View viewSubmit;

  @UiThread
  public RenameActivity_ViewBinding(RenameActivity target) {
    // Views are looked up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenameActivity_ViewBinding(final RenameActivity target, View source) {
    this.target = target;

    target.mEdUsername = Utils.findRequiredViewAsType(source, R.id.userName_ed, "field 'mEdUsername'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit_bt, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    // Only submit_bt gets a listener here; the back arrow is bound as a field only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameActivity target = this.target;
    // A repeat unbind throws rather than touching the already-cleared viewSubmit.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdUsername = null;
    target.mSubmit = null;
    target.tvTitle = null;
    target.ivBack = null;

    // Detaching the listener drops its captured reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
