package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * Holds typed references to the views of activity_apply_for_refund. title is an included layout,
 * exposed through CommonTitleBinding rather than as a raw view.
 */
public final class ActivityApplyForRefundBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button btSubmit;

    public final EditText etReason;

    public final ImageView ivCall;

    public final TextView tag1;

    public final CommonTitleBinding title;

    public final TextView tvPhoneNum;

    public final View vBg1;

    private ActivityApplyForRefundBinding(ConstraintLayout rootView, Button btSubmit,
            EditText etReason, ImageView ivCall, TextView tag1, CommonTitleBinding title,
            TextView tvPhoneNum, View vBg1) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etReason = etReason;
        this.ivCall = ivCall;
        this.tag1 = tag1;
        this.title = title;
        this.tvPhoneNum = tvPhoneNum;
        this.vBg1 = vBg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding class {@link ActivityApplyForRefundBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding class {@link ActivityApplyForRefundBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent container to attach the inflated view.
     * @param attachToParent Whether the inflated view should be attached to the parent container.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout root as the return value for bind, and the parent only provides
        // layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apply_for_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view found in {@code view} to the binding class {@link ActivityApplyForRefundBinding}.
     *
     * @param view The view with which to bind.
     * @return The newly-bound binding class.
     */
    @NonNull
    public static ActivityApplyForRefundBinding bind(@NonNull View view) {
        int id;
        // The lookup stops at the first missing view, and id still holds that view's id for the
        // message below.
        missingId: {
            id = R.id.btSubmit;
            Button btSubmit = ViewBindings.findChildViewById(view, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(view, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ivCall;
            ImageView ivCall = ViewBindings.findChildViewById(view, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.tag1;
            TextView tag1 = ViewBindings.findChildViewById(view, id);
            if (tag1 == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The included title view is wrapped in its own binding as soon as it is found; the
            // field holds this binding.
            CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

            id = R.id.tvPhoneNum;
            TextView tvPhoneNum = ViewBindings.findChildViewById(view, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            // The id here is v_bg1 while the field is vBg1. Use the id when matching against the
            // layout.
            id = R.id.v_bg1;
            View vBg1 = ViewBindings.findChildViewById(view, id);
            if (vBg1 == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new ActivityApplyForRefundBinding((ConstraintLayout) view, btSubmit, etReason,
                    ivCall, tag1, binding_title, tvPhoneNum, vBg1);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
