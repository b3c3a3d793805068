/*
 * Fills the seven image fields of a ModultActivitySthViewHolder from its item view and nulls them
 * on unbind. Field names and ids pair by row and column, for example ivLeftTop with iv_top_left.
 * Each id must exist as an ImageView, or the required lookup fails.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivitySthViewHolder_ViewBinding implements Unbinder {
    private ModultActivitySthViewHolder target;

    @UiThread
    public ModultActivitySthViewHolder_ViewBinding(ModultActivitySthViewHolder target,
            View source) {
        this.target = target;

        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title,
                "field 'ivTitle'", ImageView.class);
        // The word order differs between field and id (LeftTop against top_left). Renaming either
        // side must keep it in step with the holder's @BindView.
        target.ivLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_top_left,
                "field 'ivLeftTop'", ImageView.class);
        target.ivTopMiddle = Utils.findRequiredViewAsType(source, R.id.iv_top_middle,
                "field 'ivTopMiddle'", ImageView.class);
        target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_top_right,
                "field 'ivRightTop'", ImageView.class);
        target.ivLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left,
                "field 'ivLeftBottom'", ImageView.class);
        target.ivBottomMiddle = Utils.findRequiredViewAsType(source, R.id.iv_bottom_middle,
                "field 'ivBottomMiddle'", ImageView.class);
        target.ivRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right,
                "field 'ivRightBottom'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModultActivitySthViewHolder target = this.target;
        // One-shot guard: the first unbind nulls target, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the holder's view references.
        target.ivTitle = null;
        target.ivLeftTop = null;
        target.ivTopMiddle = null;
        target.ivRightTop = null;
        target.ivLeftBottom = null;
        target.ivBottomMiddle = null;
        target.ivRightBottom = null;
    }
}
