/*
 * Looks up a row's image view and delete button and stores them in the holder, then clears them on
 * unbind. Both ids must resolve to ImageViews. A second unbind throws because the target is
 * already gone.
 */
package com.ralsatra.shequ.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ImageAddAdapter$ImgAddVH_ViewBinding implements Unbinder {
  private ImageAddAdapter.ImgAddVH target;

  @UiThread
  public ImageAddAdapter$ImgAddVH_ViewBinding(ImageAddAdapter.ImgAddVH target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.detail_pic, "field 'img'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAddAdapter.ImgAddVH target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.del = null;
  }
}
