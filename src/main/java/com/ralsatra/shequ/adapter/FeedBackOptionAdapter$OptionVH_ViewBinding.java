/*
 * Fills the three view fields of a feedback-option holder by looking them up in the row layout,
 * and clears them again on unbind. The constructor assigns the target's fields. Unbind can run
 * only once, because a second call finds the target reference already cleared and throws.
 */
package com.ralsatra.shequ.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class FeedBackOptionAdapter$OptionVH_ViewBinding implements Unbinder {
  private FeedBackOptionAdapter.OptionVH target;

  @UiThread
  public FeedBackOptionAdapter$OptionVH_ViewBinding(FeedBackOptionAdapter.OptionVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // type, so a mismatched layout fails when the row is created.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackOptionAdapter.OptionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.root = null;
    target.text = null;
    target.icon = null;
  }
}
