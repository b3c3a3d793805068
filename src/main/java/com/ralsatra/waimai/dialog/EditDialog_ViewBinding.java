/*
 * Connects an EditDialog to its title text and row, the two button text views and the input field
 * found in its window. Both button clicks go to the dialog's onClick. The button views are also
 * held here so unbind can detach their listeners after nulling all five dialog fields. A second
 * unbind throws.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  private View viewTipNegative;

  private View viewTipPositive;

  @UiThread
  public EditDialog_ViewBinding(EditDialog target) {
    // Searches from the decor view of the dialog's window, so this must run after the layout is
    // set, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDialog_ViewBinding(final EditDialog target, View source) {
    this.target = target;

    View view;
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.llTipTitle = Utils.findRequiredViewAsType(source, R.id.ll_tip_title, "field 'llTipTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tip_negative, "field 'tipNegative' and method 'onClick'");
    target.tipNegative = Utils.castView(view, R.id.tip_negative, "field 'tipNegative'", TextView.class);
    viewTipNegative = view;
    // Debouncing keeps a fast double tap from running the confirm path or the negative path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = Utils.castView(view, R.id.tip_positive, "field 'tipPositive'", TextView.class);
    viewTipPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field is only looked up and never given a listener. Its text is read at click
    // time.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTitle = null;
    target.llTipTitle = null;
    target.tipNegative = null;
    target.tipPositive = null;
    target.etContent = null;

    viewTipNegative.setOnClickListener(null);
    viewTipNegative = null;
    viewTipPositive.setOnClickListener(null);
    viewTipPositive = null;
  }
}
