/*
 * Butter Knife binding for TableNumberDialog that finds the wheel picker and the two buttons in
 * the dialog's view tree, routes both button clicks to onClick and undoes this in unbind.
 * Construction writes the dialog's field, so it must follow setContentView, as ButterKnife.bind in
 * onCreate does.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsatra.waimai.R;

public class TableNumberDialog_ViewBinding implements Unbinder {
    private TableNumberDialog target;

    private View sureView;
    private View cancelView;

    @UiThread
    public TableNumberDialog_ViewBinding(TableNumberDialog target) {
        // Uses the window's decor view as the root, so the lookup covers the whole dialog content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TableNumberDialog_ViewBinding(final TableNumberDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout change fails at bind time.
        target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.wheelPicker, "field 'wheelPicker'", WheelPicker.class);
        view = Utils.findRequiredView(source, R.id.tvSure, "method 'onClick'");
        sureView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // confirm gives one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancle, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TableNumberDialog target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelPicker = null;

        // Removing the listeners drops the anonymous classes' reference to the dialog.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
