package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

/**
 * Fills the image fields of a ModultActivitySteViewHolder from its item view, and nulls them again
 * on unbind.
 * Binds the five views by id; the lookup order does not matter, but every id must exist in the
 * layout with the right type.
 */
public class ModultActivitySteViewHolder_ViewBinding implements Unbinder {
    private ModultActivitySteViewHolder target;

    @UiThread
    public ModultActivitySteViewHolder_ViewBinding(ModultActivitySteViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or its view is not an
        // ImageView. The quoted field name goes into that error message.
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title,
                "field 'ivTitle'", ImageView.class);
        target.ivBigThumb = Utils.findRequiredViewAsType(source, R.id.iv_big_thumb,
                "field 'ivBigThumb'", ImageView.class);
        target.ivLeftBig = Utils.findRequiredViewAsType(source, R.id.iv_big_left,
                "field 'ivLeftBig'", ImageView.class);
        target.ivSmallLeft = Utils.findRequiredViewAsType(source, R.id.iv_small_left,
                "field 'ivSmallLeft'", ImageView.class);
        target.ivSmallRight = Utils.findRequiredViewAsType(source, R.id.iv_small_right,
                "field 'ivSmallRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModultActivitySteViewHolder target = this.target;
        // A second unbind call throws here, because the first call has already nulled target.
        // unbind() is one-shot; a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the item view's children.
        target.ivTitle = null;
        target.ivBigThumb = null;
        target.ivLeftBig = null;
        target.ivSmallLeft = null;
        target.ivSmallRight = null;
    }
}
