/*
 * Fills the complaint activity's fields for title, phone, complaint text, photo list and submit
 * button, and sends taps on the back icon to its onClick. The back icon gets no field in the
 * activity, so only this object keeps it, for unbinding. unbind clears the fields, detaches the
 * listener, and throws if it is called twice.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  private View viewBack;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mTvPhone'", TextView.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mEdContent'", EditText.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhoneView'", RecyclerView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'mTvSubmit'", TextView.class);
    // Looked up only to attach the listener, so viewBack is the one reference to it that unbind
    // can use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvPhone = null;
    target.mEdContent = null;
    target.mPhoneView = null;
    target.mTvSubmit = null;

    // Detaching the listener drops its reference to the activity along with the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
