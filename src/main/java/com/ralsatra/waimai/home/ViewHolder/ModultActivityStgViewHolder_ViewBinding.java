/*
 * Sets the title and big-image fields of a ModultActivityStgViewHolder from its item view and
 * clears them on unbind. Both ids must be present in the layout as ImageViews.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivityStgViewHolder_ViewBinding implements Unbinder {
    private ModultActivityStgViewHolder target;

    @UiThread
    public ModultActivityStgViewHolder_ViewBinding(ModultActivityStgViewHolder target,
            View source) {
        this.target = target;

        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title,
                "field 'ivTitle'", ImageView.class);
        target.ivBigThumb = Utils.findRequiredViewAsType(source, R.id.iv_big_thumb,
                "field 'ivBigThumb'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModultActivityStgViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the holder's view references.
        target.ivTitle = null;
        target.ivBigThumb = null;
    }
}
