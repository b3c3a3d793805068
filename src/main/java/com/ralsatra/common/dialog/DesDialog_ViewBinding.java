/*
 * Connects DesDialog to its views. The des text view is looked up and stored in the dialog's
 * field, and the close view gets a debounced listener that forwards clicks to DesDialog.onClick.
 * Both lookups throw if the layout lacks the view. unbind clears both links, and calling it a
 * second time throws IllegalStateException.
 */
package com.ralsatra.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class DesDialog_ViewBinding implements Unbinder {
  private DesDialog target;

  private View closeView;

  @UiThread
  public DesDialog_ViewBinding(DesDialog target) {
    // The one-argument form searches the dialog window's decor view, so it finds the views only
    // after setContentView has run, as it does in DesDialog.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesDialog_ViewBinding(final DesDialog target, View source) {
    this.target = target;

    View view;
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
