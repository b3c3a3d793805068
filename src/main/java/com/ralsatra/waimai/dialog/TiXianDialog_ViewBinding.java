/*
 * Butter Knife binding for TiXianDialog that assigns the two edit texts and the two button fields
 * from the dialog's view tree, sends both button clicks to onViewClicked, and clears fields and
 * listeners in unbind. The button views are kept here as well, so unbind can still detach their
 * listeners after the dialog's fields are nulled.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class TiXianDialog_ViewBinding implements Unbinder {
    private TiXianDialog target;

    private View negativeView;
    private View positiveView;

    @UiThread
    public TiXianDialog_ViewBinding(TiXianDialog target) {
        // Looks up views under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianDialog_ViewBinding(final TiXianDialog target, View source) {
        this.target = target;

        View view;
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_negative, "field 'tvNegative' and method 'onViewClicked'");
        target.tvNegative = Utils.castView(view, R.id.tv_negative, "field 'tvNegative'", TextView.class);
        negativeView = view;
        // Debounced, so a quick double tap on confirm calls onConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'onViewClicked'");
        target.tvPositive = Utils.castView(view, R.id.tv_positive, "field 'tvPositive'", TextView.class);
        positiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianDialog target = this.target;
        // Guards against a second unbind, which throws instead of clearing an already released
        // dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.etMoney = null;
        target.tvNegative = null;
        target.tvPositive = null;

        // Detaching the listeners ends the views' reference to the dialog through the anonymous
        // classes.
        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
    }
}
