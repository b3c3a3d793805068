/*
 * Links the four view fields of GroupClassifyPopLeftAdapter.ViewHolder to their views by id when
 * ButterKnife.bind runs. unbind nulls those fields again.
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

public class GroupClassifyPopLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupClassifyPopLeftAdapter.ViewHolder holder;

    @UiThread
    public GroupClassifyPopLeftAdapter$ViewHolder_ViewBinding(GroupClassifyPopLeftAdapter.ViewHolder holder,
            View view) {
        this.holder = holder;
        // Each lookup throws if the id is missing from the row view or the view has another type,
        // and the message names the field.
        holder.classifyName = Utils.findRequiredViewAsType(view, R.id.classify_name, "field 'classifyName'", TextView.class);
        holder.count = Utils.findRequiredViewAsType(view, R.id.count, "field 'count'", TextView.class);
        holder.arrowRight = Utils.findRequiredViewAsType(view, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        holder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupClassifyPopLeftAdapter.ViewHolder holder = this.holder;
        // Only the first unbind call succeeds. A second call throws, because holder has already
        // been set to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.classifyName = null;
        holder.count = null;
        holder.arrowRight = null;
        holder.line = null;
    }
}
