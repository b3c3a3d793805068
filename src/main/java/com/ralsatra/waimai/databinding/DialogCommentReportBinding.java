/*
 * Gives typed access to the views of the dialog_comment_report layout, whose root is a
 * ConstraintLayout. bind looks up a close icon, two text buttons, a RecyclerView and a title
 * beneath the root, and hands them to the private constructor only when every one was found. The
 * inflate overloads build the layout and then call bind, so the same checks run whichever entry
 * point is used. Callers get either a fully filled object or an exception that names the first
 * absent child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogCommentReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final RecyclerView reportList;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, and negativeButton and positiveButton share the type TextView, so
     * swapping them in the call from bind would still compile. The call must keep this order.
     */
    private DialogCommentReportBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeIcon,
            @NonNull TextView negativeButton, @NonNull TextView positiveButton,
            @NonNull RecyclerView reportList, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.reportList = reportList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCommentReportBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. After a break it therefore holds the ID of the
        // first child that was not found, and the lookups after it never run.
        int id;
        missingId: {
            // IDs are checked in a fixed order. If close and dialog_comment_negative exist but
            // dialog_comment_positive does not, the block exits there. The message then names only
            // dialog_comment_positive, even if title is also absent.
            id = R.id.close;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.dialog_comment_negative;
            TextView negativeButton = ViewBindings.findChildViewById(view, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.dialog_comment_positive;
            TextView positiveButton = ViewBindings.findChildViewById(view, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.dialog_comment_report_list_rv;
            RecyclerView reportList = ViewBindings.findChildViewById(view, id);
            if (reportList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the passed view is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all five children were found.
            return new DialogCommentReportBinding((ConstraintLayout) view, closeIcon,
                    negativeButton, positiveButton, reportList, titleView);
        }
        // getResourceName returns the full package:type/entry name of the ID, and that name is
        // appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element produce no LayoutParams. The
        // caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout parameters. This
        // ensures bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_comment_report, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
