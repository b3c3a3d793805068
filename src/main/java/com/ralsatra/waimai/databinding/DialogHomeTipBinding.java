/*
 * Gives typed access to the views of the dialog_home_tip layout, whose root is a ConstraintLayout.
 * bind finds an icon and two text views beneath the root and builds the object only if all three
 * exist. Otherwise it throws an exception naming the first absent ID. Both inflate overloads
 * create the layout unattached, add it to a parent on request, and pass the root through bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogHomeTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView okView;

    @NonNull
    public final TextView tipView;

    /**
     * okView and tipView are both TextView, so swapping them in bind would compile. The call must
     * follow this order.
     */
    private DialogHomeTipBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
            @NonNull TextView okView, @NonNull TextView tipView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.okView = okView;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHomeTipBinding bind(@NonNull View view) {
        // Updated before every lookup, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            // Order is ivHomeTipIcon, tvHomeOK, tvHomeTip. If the last two are both absent, only
            // tvHomeOK is reported.
            id = R.id.ivHomeTipIcon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tvHomeOK;
            TextView okView = ViewBindings.findChildViewById(view, id);
            if (okView == null) {
                break missingId;
            }

            id = R.id.tvHomeTip;
            TextView tipView = ViewBindings.findChildViewById(view, id);
            if (tipView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other type.
            return new DialogHomeTipBinding((ConstraintLayout) view, iconView, okView, tipView);
        }
        // The message ends with the resource's package:type/entry name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view equal to the layout root.
        View root = inflater.inflate(R.layout.dialog_home_tip, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
