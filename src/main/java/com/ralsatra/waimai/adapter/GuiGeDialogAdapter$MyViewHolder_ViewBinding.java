/*
 * Links GuiGeDialogAdapter.MyViewHolder's attribute label and tag flow layout to their views by id
 * during ButterKnife.bind. unbind clears both fields.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GuiGeDialogAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private GuiGeDialogAdapter.MyViewHolder holder;

    @UiThread
    public GuiGeDialogAdapter$MyViewHolder_ViewBinding(GuiGeDialogAdapter.MyViewHolder holder,
            View view) {
        this.holder = holder;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        holder.tvAttr = Utils.findRequiredViewAsType(view, R.id.tv_attr, "field 'tvAttr'", TextView.class);
        holder.tflAttr = Utils.findRequiredViewAsType(view, R.id.tfl_attr, "field 'tflAttr'", TagFlowLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuiGeDialogAdapter.MyViewHolder holder = this.holder;
        // A second unbind throws, because holder was nulled by the first call.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.tvAttr = null;
        holder.tflAttr = null;
    }
}
