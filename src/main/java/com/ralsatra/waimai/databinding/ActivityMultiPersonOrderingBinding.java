/*
 * Holds typed references to the views of the activity_multi_person_ordering layout, whose root is
 * a FrameLayout. Both inflate methods end in bind, and bind can also be called on a tree that is
 * already inflated. bind looks up twelve required child views by id in a fixed order and passes
 * them, with the root, to the private constructor. The first lookup that returns null stops the
 * chain and throws a NullPointerException naming that id. Every field is final, so the references
 * fixed at bind time never change for the life of the object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/** Binding for {@link R.layout#activity_multi_person_ordering}. */
public final class ActivityMultiPersonOrderingBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; it is the same view that bind
     * received and cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /** {@link FrameLayout} {@code @id/fl_add_ordering_person}. */
    @NonNull
    public final FrameLayout addPersonLayout;

    /** {@link FrameLayout} {@code @id/fl_empty_view}. */
    @NonNull
    public final FrameLayout emptyViewLayout;

    /** {@link FrameLayout} {@code @id/fl_locked}. */
    @NonNull
    public final FrameLayout lockedLayout;

    /** {@link LinearLayout} {@code @id/ll_go_ziti}. */
    @NonNull
    public final LinearLayout goZitiLayout;

    /** {@link LinearLayout} {@code @id/ll_title}. */
    @NonNull
    public final LinearLayout titleLayout;

    /** {@link RecyclerView} {@code @id/rv_persons}. */
    @NonNull
    public final RecyclerView personsRecyclerView;

    /** {@link TextView} {@code @id/textView}. */
    @NonNull
    public final TextView mainTextView;

    /** {@link TextView} {@code @id/tv_go_ziti}. */
    @NonNull
    public final TextView goZitiText;

    /** {@link TextView} {@code @id/tv_settlement}. */
    @NonNull
    public final TextView settlementText;

    /** {@link TextView} {@code @id/tv_tips}. */
    @NonNull
    public final TextView tipsText;

    /** {@link TextView} {@code @id/tv_total_price}. */
    @NonNull
    public final TextView totalPriceText;

    /** {@link TextView} {@code @id/tv_unlock}. */
    @NonNull
    public final TextView unlockText;

    /**
     * Private, so instances come only from bind; it stores each argument unchanged and relies on
     * bind to have already rejected nulls.
     */
    private ActivityMultiPersonOrderingBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout addPersonLayout, @NonNull FrameLayout emptyViewLayout,
            @NonNull FrameLayout lockedLayout, @NonNull LinearLayout goZitiLayout,
            @NonNull LinearLayout titleLayout, @NonNull RecyclerView personsRecyclerView,
            @NonNull TextView mainTextView, @NonNull TextView goZitiText,
            @NonNull TextView settlementText, @NonNull TextView tipsText,
            @NonNull TextView totalPriceText, @NonNull TextView unlockText) {
        this.rootLayout = rootLayout;
        this.addPersonLayout = addPersonLayout;
        this.emptyViewLayout = emptyViewLayout;
        this.lockedLayout = lockedLayout;
        this.goZitiLayout = goZitiLayout;
        this.titleLayout = titleLayout;
        this.personsRecyclerView = personsRecyclerView;
        this.mainTextView = mainTextView;
        this.goZitiText = goZitiText;
        this.settlementText = settlementText;
        this.tipsText = tipsText;
        this.totalPriceText = totalPriceText;
        this.unlockText = unlockText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMultiPersonOrderingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiPersonOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the root itself; the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_multi_person_ordering, parent, false);
        // Attaching by hand after inflation gives the same tree as an attaching inflate while
        // still keeping the root reference for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiPersonOrderingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, the break leaves it on the
        // missing view, which the error message after the block names.
        int id;
        // Each null check breaks out of this labeled block, which skips the constructor call and
        // lands on the throw; a full pass returns from inside, so the throw is reached only on
        // failure.
        missingId: {
            // Lookups run in this fixed order; if fl_add_ordering_person and tv_tips were both
            // missing, only fl_add_ordering_person would be reported.
            id = R.id.fl_add_ordering_person;
            FrameLayout addPersonLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPersonLayout == null) {
                break missingId;
            }

            id = R.id.fl_empty_view;
            FrameLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewLayout == null) {
                break missingId;
            }

            id = R.id.fl_locked;
            FrameLayout lockedLayout = ViewBindings.findChildViewById(rootView, id);
            if (lockedLayout == null) {
                break missingId;
            }

            id = R.id.ll_go_ziti;
            LinearLayout goZitiLayout = ViewBindings.findChildViewById(rootView, id);
            if (goZitiLayout == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rv_persons;
            RecyclerView personsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (personsRecyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainTextView == null) {
                break missingId;
            }

            id = R.id.tv_go_ziti;
            TextView goZitiText = ViewBindings.findChildViewById(rootView, id);
            if (goZitiText == null) {
                break missingId;
            }

            id = R.id.tv_settlement;
            TextView settlementText = ViewBindings.findChildViewById(rootView, id);
            if (settlementText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView unlockText = ViewBindings.findChildViewById(rootView, id);
            if (unlockText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a FrameLayout, even
            // after all twelve children were found.
            return new ActivityMultiPersonOrderingBinding((FrameLayout) rootView, addPersonLayout,
                    emptyViewLayout, lockedLayout, goZitiLayout, titleLayout, personsRecyclerView,
                    mainTextView, goZitiText, settlementText, tipsText, totalPriceText,
                    unlockText);
        }
        // Example: if fl_locked is absent, id still holds R.id.fl_locked here, and getResourceName
        // gives its package:type/entry name ending in id/fl_locked, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a fully populated binding or
        // an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
