/*
 * Attaches the views of one search-result row to the fields of an
 * InStoreSearchAdapter.NormalViewHolder, and detaches them again through ButterKnife's Unbinder
 * interface. The constructor looks up each view by id inside the row's root view, checks its
 * class, and stores it in the holder field of the same purpose. unbind then sets each of those
 * fields back to null. The two calls must come in that order, and unbind may run only once per
 * binding.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public class InStoreSearchAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private InStoreSearchAdapter.NormalViewHolder target;

  @UiThread
  public InStoreSearchAdapter$NormalViewHolder_ViewBinding(
      InStoreSearchAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches for the id under source and casts the view to the given
    // class; the quoted field name is only used to build the error message when the view is absent
    // or of another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field \'img\'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field \'tvName\'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field \'tvSold\'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field \'tvPraise\'", TextView.class);
    target.tvPriceMark = Utils.findRequiredViewAsType(source, R.id.tvPriceMark, "field \'tvPriceMark\'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field \'tvPrice\'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field \'tvMinus\'", TextView.class);
    // Unlike the other fields, tvCount is read from R.id.count rather than from an id spelled
    // after the field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field \'tvCount\'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field \'tvAdd\'", TextView.class);
    target.tvSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field \'tvSoldOut\'", SuperTextView.class);
    target.rlCommNormal = Utils.findRequiredViewAsType(source, R.id.rl_comm_normal, "field \'rlCommNormal\'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field \'tvTip\'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field \'tvLimit\'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field \'tvOriginalPrice\'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field \'tvGuige\'", SuperTextView.class);
    target.tvGuigeNum = Utils.findRequiredViewAsType(source, R.id.tv_guige_num, "field \'tvGuigeNum\'", SuperTextView.class);
    target.flGuige = Utils.findRequiredViewAsType(source, R.id.fl_guige, "field \'flGuige\'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStoreSearchAdapter.NormalViewHolder target = this.target;
    // A second unbind throws here, before any field is touched, so clearing never runs twice on
    // the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them reachable.
    target.img = null;
    target.tvName = null;
    target.tvSold = null;
    target.tvPraise = null;
    target.tvPriceMark = null;
    target.tvPrice = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.tvSoldOut = null;
    target.rlCommNormal = null;
    target.tvTip = null;
    target.tvLimit = null;
    target.tvOriginalPrice = null;
    target.tvGuige = null;
    target.tvGuigeNum = null;
    target.flGuige = null;
  }
}
