/*
 * Connects a TransferActivity to its layout. The constructor finds the title text, transfer
 * button, phone and amount inputs, back icon and an "all" view inside the given root, and stores
 * most of them in the activity's fields. Clicks on the three clickable views go to the activity's
 * clicks method. unbind undoes this by clearing those fields and listeners, and it may run only
 * once per binding.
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

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the back and "all"
   * views are not stored on the activity.
   */
  private View transferView;

  private View allView;

  private View backView;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole window,
    // including the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field or method if
    // the id is absent or the view has the wrong type, so a mismatched layout fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer, "field 'transfer' and method 'clicks'");
    target.transfer = Utils.castView(view, R.id.transfer, "field 'transfer'", TextView.class);
    transferView = view;
    // The debouncing listener drops repeat clicks until the main thread runs its re-enable step,
    // so rapid taps reach clicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", ClearEditText.class);
    // All three listeners pass the tapped view, so the single clicks method receives which one was
    // pressed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clicks'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'clicks'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so a second
    // call fails here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.transfer = null;
    target.etPhone = null;
    target.etRecharge = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    transferView.setOnClickListener(null);
    transferView = null;
    backView.setOnClickListener(null);
    backView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
