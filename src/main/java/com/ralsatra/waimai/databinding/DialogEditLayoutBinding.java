/*
 * Gives typed access to the views of the dialog_edit_layout layout, whose root is a LinearLayout.
 * bind looks up an EditText, a nested LinearLayout and three text views beneath that root. It
 * constructs the object only if all five exist, and otherwise throws with the first missing ID's
 * name. The inflate overloads create the layout without attaching it, optionally add it to a
 * parent, and always finish through bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText contentEditText;

    /**
     * A second LinearLayout, found by ID ll_tip_title beneath the root. It is distinct from the
     * root, which is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout tipTitleLayout;

    @NonNull
    public final TextView negativeView;

    @NonNull
    public final TextView positiveView;

    @NonNull
    public final TextView tipTitleView;

    /**
     * negativeView, positiveView and tipTitleView are all TextView, so an argument swap in bind
     * compiles silently. Keep the call matched to this order.
     */
    private DialogEditLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText contentEditText, @NonNull LinearLayout tipTitleLayout,
            @NonNull TextView negativeView, @NonNull TextView positiveView,
            @NonNull TextView tipTitleView) {
        this.rootLayout = rootLayout;
        this.contentEditText = contentEditText;
        this.tipTitleLayout = tipTitleLayout;
        this.negativeView = negativeView;
        this.positiveView = positiveView;
        this.tipTitleView = tipTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogEditLayoutBinding bind(@NonNull View view) {
        // Reassigned before each lookup, so after a break it holds the ID that was not found.
        int id;
        missingId: {
            // Order is et_content, ll_tip_title, tip_negative, tip_positive, tip_title. For
            // example, if tip_positive and tip_title are both missing, the exception names only
            // tip_positive.
            id = R.id.et_content;
            // The generic lookup is cast at assignment, so a non-EditText view with ID et_content
            // throws ClassCastException here rather than returning null.
            EditText contentEditText = ViewBindings.findChildViewById(view, id);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.ll_tip_title;
            LinearLayout tipTitleLayout = ViewBindings.findChildViewById(view, id);
            if (tipTitleLayout == null) {
                break missingId;
            }

            id = R.id.tip_negative;
            TextView negativeView = ViewBindings.findChildViewById(view, id);
            if (negativeView == null) {
                break missingId;
            }

            id = R.id.tip_positive;
            TextView positiveView = ViewBindings.findChildViewById(view, id);
            if (positiveView == null) {
                break missingId;
            }

            id = R.id.tip_title;
            TextView tipTitleView = ViewBindings.findChildViewById(view, id);
            if (tipTitleView == null) {
                break missingId;
            }

            // The root cast needs the passed view to be a LinearLayout.
            return new DialogEditLayoutBinding((LinearLayout) view, contentEditText, tipTitleLayout,
                    negativeView, positiveView, tipTitleView);
        }
        // getResourceName yields the package:type/entry name used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps bind working on the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_edit_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
