package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds typed references to the views of activity_add_remarks. vHead wraps an included toolbar
 * layout in its own binding instead of exposing the raw view.
 */
public final class ActivityAddRemarksBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final EditText etInput;

    public final TagFlowLayout flLable;

    public final LinearLayout llInput;

    public final TextView tvInputTip;

    public final TextView tvQuickRemark;

    public final ToolbarBinding vHead;

    public final View vHeadLine;

    private ActivityAddRemarksBinding(ConstraintLayout rootView, EditText etInput,
            TagFlowLayout flLable, LinearLayout llInput, TextView tvInputTip, TextView tvQuickRemark,
            ToolbarBinding vHead, View vHeadLine) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.flLable = flLable;
        this.llInput = llInput;
        this.tvInputTip = tvInputTip;
        this.tvQuickRemark = tvQuickRemark;
        this.vHead = vHead;
        this.vHeadLine = vHeadLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding class {@link ActivityAddRemarksBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityAddRemarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding class {@link ActivityAddRemarksBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent container to attach the inflated view.
     * @param attachToParent Whether the inflated view should be attached to the parent container.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityAddRemarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the layout root that bind needs, while the parent only
        // supplies layout params. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_remarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view found in {@code view} to the binding class {@link ActivityAddRemarksBinding}.
     *
     * @param view The view with which to bind.
     * @return The newly-bound binding class.
     */
    @NonNull
    public static ActivityAddRemarksBinding bind(@NonNull View view) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing view, and
        // later views are not looked up.
        missingId: {
            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(view, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.flLable;
            TagFlowLayout flLable = ViewBindings.findChildViewById(view, id);
            if (flLable == null) {
                break missingId;
            }

            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(view, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.tvInputTip;
            TextView tvInputTip = ViewBindings.findChildViewById(view, id);
            if (tvInputTip == null) {
                break missingId;
            }

            id = R.id.tvQuickRemark;
            TextView tvQuickRemark = ViewBindings.findChildViewById(view, id);
            if (tvQuickRemark == null) {
                break missingId;
            }

            id = R.id.vHead;
            View vHead = ViewBindings.findChildViewById(view, id);
            if (vHead == null) {
                break missingId;
            }
            // The included layout is bound right after it is found. The field keeps this binding,
            // so its child views are reached through it and not through this class.
            ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

            id = R.id.vHeadLine;
            View vHeadLine = ViewBindings.findChildViewById(view, id);
            if (vHeadLine == null) {
                break missingId;
            }

            // Unchecked cast, reached only after every lookup succeeds: a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityAddRemarksBinding((ConstraintLayout) view, etInput, flLable, llInput,
                    tvInputTip, tvQuickRemark, binding_vHead, vHeadLine);
        }
        // getResourceName turns the failing id into its resource name so the message names the
        // view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
