/*
 * Connects the holder's root, address and subAddress fields to views found by id in the row and
 * clears them on unbind. findRequiredViewAsType fails when an id is missing or the view has
 * another type. After the first unbind, target is null, so a second call throws
 * IllegalStateException.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class AddressItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddressItemAdapter.MyViewHolder target;

  @UiThread
  public AddressItemAdapter$MyViewHolder_ViewBinding(AddressItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.subAddress = Utils.findRequiredViewAsType(source, R.id.sub_address, "field 'subAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.address = null;
    target.subAddress = null;
  }
}
