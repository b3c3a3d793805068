package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

/**
 * Binds the five views by id; the lookup order does not matter, but every id must exist in the
 * layout with the right type.
 */
public class ModultActivitySteViewHolder_ViewBinding implements Unbinder {
  private ModultActivitySteViewHolder target;

  @UiThread
  public ModultActivitySteViewHolder_ViewBinding(ModultActivitySteViewHolder target, View source) {
    this.target = target;

    target.ivBigThumb = Utils.findRequiredViewAsType(source, R.id.iv_big_thumb, "field 'ivBigThumb'", ImageView.class);
    target.ivLeftBig = Utils.findRequiredViewAsType(source, R.id.iv_big_left, "field 'ivLeftBig'", ImageView.class);
    target.ivSmallLeft = Utils.findRequiredViewAsType(source, R.id.iv_small_left, "field 'ivSmallLeft'", ImageView.class);
    target.ivSmallRight = Utils.findRequiredViewAsType(source, R.id.iv_small_right, "field 'ivSmallRight'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModultActivitySteViewHolder target = this.target;
    // unbind() is one-shot; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the item view's children.
    target.ivBigThumb = null;
    target.ivLeftBig = null;
    target.ivSmallLeft = null;
    target.ivSmallRight = null;
    target.ivTitle = null;
  }
}
