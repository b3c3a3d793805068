/*
 * Butter Knife binding for TipDialog with the same views and wiring as the TipDialog2 binding: six
 * view fields of the dialog filled from its view tree, both buttons routed to its onClick through
 * debounced listeners, and unbind clearing the fields and the listeners. The two button views are
 * held here because unbind still needs them after the dialog's fields are nulled.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class TipDialog_ViewBinding implements Unbinder {
    private TipDialog target;

    private View negativeView;
    private View positiveView;

    @UiThread
    public TipDialog_ViewBinding(TipDialog target) {
        // Starts the lookup at the window's decor view, so the dialog must already have its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipDialog_ViewBinding(final TipDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws here, with the field name in the
        // message.
        target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
        target.llTipTitle = Utils.findRequiredViewAsType(source, R.id.ll_tip_title, "field 'llTipTitle'", LinearLayout.class);
        target.tipMessage = Utils.findRequiredViewAsType(source, R.id.tip_message, "field 'tipMessage'", TextView.class);
        target.llTipMessage = Utils.findRequiredViewAsType(source, R.id.ll_tip_message, "field 'llTipMessage'", LinearLayout.class);
        // The negative button is found once and used for both the tipNegative field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tip_negative, "field 'tipNegative' and method 'onClick'");
        target.tipNegative = Utils.castView(view, R.id.tip_negative, "field 'tipNegative'", TextView.class);
        negativeView = view;
        // Rapid repeated taps are swallowed, so onClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
        target.tipPositive = Utils.castView(view, R.id.tip_positive, "field 'tipPositive'", TextView.class);
        positiveView = view;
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
        TipDialog target = this.target;
        // Throws if unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipTitle = null;
        target.llTipTitle = null;
        target.tipMessage = null;
        target.llTipMessage = null;
        target.tipNegative = null;
        target.tipPositive = null;

        // Listeners are removed so the views no longer hold the dialog through the anonymous
        // classes.
        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
    }
}
