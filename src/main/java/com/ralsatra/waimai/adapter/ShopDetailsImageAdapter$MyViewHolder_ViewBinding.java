/*
 * Binds the two views of a ShopDetailsImageAdapter.MyViewHolder by id when constructed, failing if
 * either is absent or of the wrong type. unbind clears both fields and the held holder.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ShopDetailsImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsImageAdapter.MyViewHolder holder;

  @UiThread
  public ShopDetailsImageAdapter$MyViewHolder_ViewBinding(ShopDetailsImageAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    holder.cvRoot = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cvRoot'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsImageAdapter.MyViewHolder holder = this.holder;
    // Holder is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivShopLogo = null;
    holder.cvRoot = null;
  }
}
