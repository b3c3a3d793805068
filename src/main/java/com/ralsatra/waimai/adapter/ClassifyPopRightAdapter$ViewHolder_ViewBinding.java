/*
 * Connects a ClassifyPopRightAdapter.ViewHolder to the views inside one row. The constructor looks
 * up the name TextView and the check-mark ImageView in the source view and stores them on the
 * holder, and unbind clears both fields again.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ClassifyPopRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyPopRightAdapter.ViewHolder target;

  @UiThread
  public ClassifyPopRightAdapter$ViewHolder_ViewBinding(ClassifyPopRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.childClassifyName = Utils.findRequiredViewAsType(source, R.id.child_classify_name, "field 'childClassifyName'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyPopRightAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null, so clearing can
    // happen only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childClassifyName = null;
    target.selected = null;
  }
}
