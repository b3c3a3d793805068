/*
 * Binds RedPacketDialog's four view fields to its layout by id. Clicks on the close icon and the
 * action button both go to the dialog's single onClick(View), which tells them apart by id. unbind
 * clears the fields and both listeners, and may be called only once.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
  private RedPacketDialog target;

  private View closeView;

  private View getRedPacketView;

  @UiThread
  public RedPacketDialog_ViewBinding(RedPacketDialog target) {
    // Looks the views up under the dialog window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketDialog_ViewBinding(final RedPacketDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    // Passes the clicked view through so onClick can switch on its id; the debouncing listener
    // drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so they are fetched straight as their types; a missing id
    // throws with the given description.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.rvRedPacket = Utils.findRequiredViewAsType(source, R.id.rvRedPacket, "field 'rvRedPacket'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvGetRedPacket, "field 'tvGetRedPacket' and method 'onClick'");
    target.tvGetRedPacket = Utils.castView(view, R.id.tvGetRedPacket, "field 'tvGetRedPacket'", TextView.class);
    getRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivBackground = null;
    target.rvRedPacket = null;
    target.tvGetRedPacket = null;

    // The kept view references let the listeners be detached after the fields have been nulled.
    closeView.setOnClickListener(null);
    closeView = null;
    getRedPacketView.setOnClickListener(null);
    getRedPacketView = null;
  }
}
