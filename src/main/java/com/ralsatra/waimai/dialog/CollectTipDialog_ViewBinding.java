/*
 * Finds the image and text views of a CollectTipDialog in its window and assigns them to the
 * dialog. unbind nulls both fields and throws if it is called a second time.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class CollectTipDialog_ViewBinding implements Unbinder {
  private CollectTipDialog target;

  @UiThread
  public CollectTipDialog_ViewBinding(CollectTipDialog target) {
    // The dialog's decor view is the search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectTipDialog_ViewBinding(CollectTipDialog target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTipDialog target = this.target;
    // A null target means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvText = null;
  }
}
