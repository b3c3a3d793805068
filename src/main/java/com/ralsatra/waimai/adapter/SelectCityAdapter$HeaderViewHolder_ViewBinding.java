/*
 * Binds a city header holder to its views. The constructor looks up the tv_word TextView in the
 * source view and assigns it to the holder's field. unbind clears both the field and the target,
 * and a second unbind call throws.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class SelectCityAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SelectCityAdapter.HeaderViewHolder target;

  @UiThread
  public SelectCityAdapter$HeaderViewHolder_ViewBinding(SelectCityAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails if the source has no tv_word view or if that view is not a TextView.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
  }
}
