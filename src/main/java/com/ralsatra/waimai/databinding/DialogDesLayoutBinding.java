/*
 * Gives typed access to the views of the dialog_des_layout layout, whose root is a RelativeLayout.
 * bind finds a close icon and two text views beneath the root and constructs the object only when
 * all three are present. Otherwise it throws an exception naming the first absent ID. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and then run bind on the
 * root.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogDesLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView desView;

    @NonNull
    public final TextView titleView;

    private DialogDesLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView closeIcon,
            @NonNull TextView desView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.desView = desView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogDesLayoutBinding bind(@NonNull View view) {
        // Updated before each lookup so that, after a break, it identifies the missing view.
        int id;
        missingId: {
            // Lookups run close, des, title. The first absent ID ends the search, so a layout
            // lacking des and title reports only des.
            id = R.id.close;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.des;
            TextView desView = ViewBindings.findChildViewById(view, id);
            if (desView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // ClassCastException results if the view is not a RelativeLayout.
            return new DialogDesLayoutBinding((RelativeLayout) view, closeIcon, desView, titleView);
        }
        // The exception message carries the resource's package:type/entry name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without LayoutParams from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters, and attachment happens on the next
        // lines.
        View root = inflater.inflate(R.layout.dialog_des_layout, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
