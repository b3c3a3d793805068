/*
 * Butter Knife binding for TransferSureDialog that assigns its six view fields from the dialog's
 * view tree and nulls them in unbind. It sets no click listeners, because the dialog attaches its
 * own in the constructor, so it keeps no views for unbind.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class TransferSureDialog_ViewBinding implements Unbinder {
    private TransferSureDialog target;

    @UiThread
    public TransferSureDialog_ViewBinding(TransferSureDialog target) {
        // Uses the window's decor view, which already has content because the dialog sets it
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferSureDialog_ViewBinding(TransferSureDialog target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        // The password field is bound to R.id.et_password; the string argument only names the
        // field in the error thrown when the view is missing.
        target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferSureDialog target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.icon = null;
        target.phone = null;
        target.cancel = null;
        target.submit = null;
        target.password = null;
    }
}
