/*
 * Links GroupClassifyPopRightAdapter.ViewHolder's name text and check image to their views by id
 * during ButterKnife.bind. unbind clears both fields.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class GroupClassifyPopRightAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupClassifyPopRightAdapter.ViewHolder holder;

    @UiThread
    public GroupClassifyPopRightAdapter$ViewHolder_ViewBinding(GroupClassifyPopRightAdapter.ViewHolder holder,
            View view) {
        this.holder = holder;
        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field it was meant for.
        holder.childClassifyName = Utils.findRequiredViewAsType(view, R.id.child_classify_name, "field 'childClassifyName'", TextView.class);
        holder.selected = Utils.findRequiredViewAsType(view, R.id.selected, "field 'selected'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupClassifyPopRightAdapter.ViewHolder holder = this.holder;
        // unbind may be called once. A second call throws, because holder is already null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.childClassifyName = null;
        holder.selected = null;
    }
}
