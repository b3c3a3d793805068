/*
 * Finds the required list view in the dialog's content and stores it in PhoneDialog.mlistview,
 * throwing if the layout lacks it. unbind clears that field, and calling unbind a second time
 * throws IllegalStateException. The one-argument constructor searches the window's decor view, so
 * it must run after setContentView.
 */
package com.ralsatra.common.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.ListViewForScrollView;
import com.ralsatra.waimai.R;

public class PhoneDialog_ViewBinding implements Unbinder {
  private PhoneDialog target;

  @UiThread
  public PhoneDialog_ViewBinding(PhoneDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneDialog_ViewBinding(PhoneDialog target, View source) {
    this.target = target;

    target.mlistview = Utils.findRequiredViewAsType(source, R.id.Listview, "field 'mlistview'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
  }
}
