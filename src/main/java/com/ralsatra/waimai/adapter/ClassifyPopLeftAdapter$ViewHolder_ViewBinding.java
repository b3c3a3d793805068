/*
 * Fills the holder's classifyName, count and arrowRight fields from views found by id, checking
 * each type, and fills line as a plain View. unbind sets all four to null. A missing id makes
 * construction fail. After the first unbind, target is null, so a second call throws
 * IllegalStateException.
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

public class ClassifyPopLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyPopLeftAdapter.ViewHolder target;

  @UiThread
  public ClassifyPopLeftAdapter$ViewHolder_ViewBinding(ClassifyPopLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.classifyName = Utils.findRequiredViewAsType(source, R.id.classify_name, "field 'classifyName'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyPopLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyName = null;
    target.count = null;
    target.arrowRight = null;
    target.line = null;
  }
}
