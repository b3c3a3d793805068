/*
 * Wires one address row's views into RvReceiveAddressAdapter.ViewHolder and sends taps on three of
 * them to the holder's onClick. The constructor looks up each child view by resource ID and stores
 * it in a holder field. unbind later clears those fields and removes the click listeners, so it
 * may run at most once after construction.
 */
package com.ralsatra.waimai.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RvReceiveAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that it has
   * already run.
   */
  private RvReceiveAddressAdapter.ViewHolder target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners after the
   * holder's fields are cleared.
   */
  private View clItemClickView;

  private View llEditorView;

  private View llDeleteView;

  @UiThread
  public RvReceiveAddressAdapter$ViewHolder_ViewBinding(final RvReceiveAddressAdapter.ViewHolder holder, View source) {
    target = holder;

    View view;
    // findRequiredView throws when the row layout lacks this ID, so a missing view fails here at
    // bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.cl_item, "field 'clItem' and method 'onClick'");
    holder.clItem = Utils.castView(view, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    clItemClickView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a quick double tap on the row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClick(p0);
      }
    });
    holder.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    holder.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    holder.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    holder.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    holder.ivAddressDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_detail_icon, "field 'ivAddressDetailIcon'", ImageView.class);
    holder.tvTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'tvTypeLabel'", TextView.class);
    // The edit and delete containers share the same onClick, which tells the three views apart by
    // their view ID.
    view = Utils.findRequiredView(source, R.id.ll_editor, "field 'llEditor' and method 'onClick'");
    holder.llEditor = Utils.castView(view, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
    llEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    holder.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClick(p0);
      }
    });
    holder.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvReceiveAddressAdapter.ViewHolder holder = target;
    // A second call finds target already null and throws, instead of touching listeners on views
    // that were already released.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    holder.clItem = null;
    holder.tvContact = null;
    holder.tvContactPhone = null;
    holder.tvAddress = null;
    holder.tvAddressDetail = null;
    holder.ivAddressDetailIcon = null;
    holder.tvTypeLabel = null;
    holder.llEditor = null;
    holder.llDelete = null;
    holder.tvRange = null;

    clItemClickView.setOnClickListener(null);
    clItemClickView = null;
    llEditorView.setOnClickListener(null);
    llEditorView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
