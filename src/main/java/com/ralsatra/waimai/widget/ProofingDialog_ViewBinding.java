/*
 * Binds ProofingDialog's view fields to views found under a root view and sends close-icon clicks
 * to the dialog's onClick through a debouncing listener. unbind undoes the wiring: it nulls the
 * fields and detaches the listener. unbind can run only once per binding object.
 */
package com.ralsatra.waimai.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ProofingDialog_ViewBinding implements Unbinder {
    private ProofingDialog target;

    private View closeView;

    @UiThread
    public ProofingDialog_ViewBinding(ProofingDialog dialog) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set for the lookups to succeed.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public ProofingDialog_ViewBinding(final ProofingDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent under source. The description string only names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The view is kept so unbind can later remove the click listener it installs.
        closeView = view;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivStylePicture = Utils.findRequiredViewAsType(source, R.id.iv_pic_style, "field 'ivStylePicture'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvMessageTip = Utils.findRequiredViewAsType(source, R.id.tv_message_tip, "field 'tvMessageTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProofingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call hits the check above and throws.
        this.target = null;

        target.ivClose = null;
        target.ivStylePicture = null;
        target.tvMessage = null;
        target.tvMessageTip = null;

        // Removing the listener stops the close view from calling back into a dialog whose
        // bindings were cleared.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
