/*
 * Fills the seven image fields of a ModultActivityStfViewHolder from its item view and nulls them
 * again on unbind. Each id must exist in the layout as an ImageView, because a required lookup
 * fails otherwise.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ModultActivityStfViewHolder_ViewBinding implements Unbinder {
    private ModultActivityStfViewHolder target;

    @UiThread
    public ModultActivityStfViewHolder_ViewBinding(ModultActivityStfViewHolder target,
            View source) {
        this.target = target;

        // The quoted field description appears only in the error message raised when this lookup
        // fails.
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title,
                "field 'ivTitle'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left,
                "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right,
                "field 'ivRight'", ImageView.class);
        target.ivLeftOne = Utils.findRequiredViewAsType(source, R.id.iv_left_one,
                "field 'ivLeftOne'", ImageView.class);
        target.ivLeftTwo = Utils.findRequiredViewAsType(source, R.id.iv_left_two,
                "field 'ivLeftTwo'", ImageView.class);
        target.ivRightOne = Utils.findRequiredViewAsType(source, R.id.iv_right_one,
                "field 'ivRightOne'", ImageView.class);
        target.ivRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_right_two,
                "field 'ivRightTwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModultActivityStfViewHolder target = this.target;
        // unbind is one-shot: the first call clears target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views once the binding is
        // released.
        target.ivTitle = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.ivLeftOne = null;
        target.ivLeftTwo = null;
        target.ivRightOne = null;
        target.ivRightTwo = null;
    }
}
