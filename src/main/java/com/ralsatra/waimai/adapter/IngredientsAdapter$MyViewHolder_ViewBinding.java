/*
 * Attaches the seven views of a topping row to the fields of an IngredientsAdapter.MyViewHolder by
 * id, and unbind clears them again. Every view except bgView is cast to TextView. A second unbind
 * throws IllegalStateException.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class IngredientsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind, which marks the binding as cleared.
   */
  private IngredientsAdapter.MyViewHolder target;

  @UiThread
  public IngredientsAdapter$MyViewHolder_ViewBinding(IngredientsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // bgView is looked up without a class check because the holder only needs it as a plain View
    // for its background.
    target.bgView = Utils.findRequiredView(source, R.id.item_ingredients_bg, "field \'bgView\'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_ingredients_name_tv, "field \'tvName\'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_ingredients_price_tv, "field \'tvPrice\'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.item_ingredients_old_price_tv, "field \'tvOldPrice\'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.item_ingredients_count_tv, "field \'tvCount\'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.item_ingredients_minus_tv, "field \'tvMinus\'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.item_ingredients_add_tv, "field \'tvAdd\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngredientsAdapter.MyViewHolder target = this.target;
    // Refuses a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCount = null;
    target.tvMinus = null;
    target.tvAdd = null;
  }
}
