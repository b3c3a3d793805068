/*
 * Binds the views of a shop-details layout to fields of a ShopDetailsFragment, and routes clicks
 * on the phone and address rows to the fragment's shared onViewClicked method. The constructor
 * runs once, with the fragment and the root of its inflated layout, and fills every field. unbind
 * reverses this by nulling the fields and detaching both listeners. Unbinding a second time
 * throws.
 */
package com.ralsatra.waimai.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ralsatra.waimai.R;

public class ShopDetailsFragment_ViewBinding implements Unbinder {
  private ShopDetailsFragment target;

  /**
   * Kept here so unbind can still reach the phone row and remove its listener after the fragment's
   * own field has been nulled.
   */
  private View llShopPhoneView;

  private View llShopAddressView;

  @UiThread
  public ShopDetailsFragment_ViewBinding(final ShopDetailsFragment target, View source) {
    // Also used as the bound flag: unbind sets it to null, and a null value means the bindings are
    // already cleared.
    this.target = target;

    View view;
    // Fails at bind time if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    // One lookup serves both the typed field and the click listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.ll_shop_phone, "field 'llShopPhone' and method 'onViewClicked'");
    target.llShopPhone = Utils.castView(view, R.id.ll_shop_phone, "field 'llShopPhone'", LinearLayout.class);
    llShopPhoneView = view;
    // The debouncing listener suppresses rapid repeat taps instead of calling the handler several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The phone and address rows both call this one handler, which must tell them apart by the
        // clicked view.
        target.onViewClicked(v);
      }
    });
    target.llQualification = Utils.findRequiredViewAsType(source, R.id.llQualification, "field 'llQualification'", LinearLayout.class);
    target.llSense = Utils.findRequiredViewAsType(source, R.id.llSense, "field 'llSense'", LinearLayout.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_address, "field 'llShopAddress' and method 'onViewClicked'");
    target.llShopAddress = Utils.castView(view, R.id.ll_shop_address, "field 'llShopAddress'", LinearLayout.class);
    llShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYyPeitime = Utils.findRequiredViewAsType(source, R.id.tv_yy_peitime, "field 'tvYyPeitime'", TextView.class);
    target.allYouhui = Utils.findRequiredViewAsType(source, R.id.all_youhui, "field 'allYouhui'", LinearLayout.class);
    target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
    target.rvRealScene = Utils.findRequiredViewAsType(source, R.id.rv_real_scene, "field 'rvRealScene'", RecyclerView.class);
    target.tvPeiType = Utils.findRequiredViewAsType(source, R.id.tv_pei_type, "field 'tvPeiType'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.tvShopPhone = null;
    target.llShopPhone = null;
    target.llQualification = null;
    target.llSense = null;
    target.tvShopAddress = null;
    target.llShopAddress = null;
    target.tvYyPeitime = null;
    target.allYouhui = null;
    target.rvQualification = null;
    target.rvRealScene = null;
    target.tvPeiType = null;
    target.statusview = null;

    // Uses the saved views because the fragment's fields are already null. Removing the listeners
    // drops the anonymous classes that capture the fragment.
    llShopPhoneView.setOnClickListener(null);
    llShopPhoneView = null;
    llShopAddressView.setOnClickListener(null);
    llShopAddressView = null;
  }
}
