/*
 * Gives typed access to the three views of the dialog_complain_layout layout, whose root is a
 * LinearLayout. bind finds a divider and two text views beneath the root and builds the object
 * only if all three exist. Otherwise it throws, naming the first missing ID. Both inflate
 * overloads create the layout and pass its root through bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogComplainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Held as a plain View, so whatever widget carries the ID line is accepted without a type
     * check.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView callCsdView;

    @NonNull
    public final TextView callStaffView;

    private DialogComplainLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull View lineView,
            @NonNull TextView callCsdView, @NonNull TextView callStaffView) {
        this.rootLayout = rootLayout;
        this.lineView = lineView;
        this.callCsdView = callCsdView;
        this.callStaffView = callStaffView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogComplainLayoutBinding bind(@NonNull View view) {
        // Holds the ID of the current lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Order is line, then tv_call_csd, then tv_call_staff. If both text views are absent,
            // only tv_call_csd is reported.
            id = R.id.line;
            View lineView = ViewBindings.findChildViewById(view, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_call_csd;
            TextView callCsdView = ViewBindings.findChildViewById(view, id);
            if (callCsdView == null) {
                break missingId;
            }

            id = R.id.tv_call_staff;
            TextView callStaffView = ViewBindings.findChildViewById(view, id);
            if (callStaffView == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, or ClassCastException is
            // thrown.
            return new DialogComplainLayoutBinding((LinearLayout) view, lineView, callCsdView,
                    callStaffView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root layout_ attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view equal to the layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_complain_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
