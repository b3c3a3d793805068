/*
 * Connects PickerViewDialog's view fields to the views of its layout by id, routes the confirm
 * button's clicks to its onClick method, and undoes both on unbind. The one-argument constructor
 * looks the views up under the dialog window's decor view, so the content view must already be
 * set.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.PickerView;
import com.ralsatra.waimai.R;

public class PickerViewDialog_ViewBinding implements Unbinder {
    private PickerViewDialog target;

    private View determineView;

    @UiThread
    public PickerViewDialog_ViewBinding(PickerViewDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PickerViewDialog_ViewBinding(final PickerViewDialog target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.pickerView = Utils.findRequiredViewAsType(source, R.id.pickerview, "field 'pickerView'", PickerView.class);
        // Found once as a plain View so that the same instance can be cast into the field and kept
        // for clearing its listener later; a missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onClick'");
        target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
        determineView = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PickerViewDialog target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.pickerView = null;
        target.tvDetermine = null;

        determineView.setOnClickListener(null);
        determineView = null;
    }
}
