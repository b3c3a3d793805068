/*
 * Holds typed references to the views of the activity_my_coupon layout, whose root is a
 * LinearLayout. Either inflate overload passes the tree to bind. bind resolves, in order,
 * refreshLayout, the list under the id rvCollect, the vHead view wrapped as a ToolbarBinding, and
 * vHeadLine. The first absent id ends binding with a NullPointerException that names it; otherwise
 * every field is set once and stays final.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for {@link R.layout#activity_my_coupon}. */
public final class ActivityMyCouponBinding implements ViewBinding {
    /**
     * Backs getRoot and refers to the same view as contentLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** The root {@link LinearLayout} itself. */
    @NonNull
    public final LinearLayout contentLayout;

    /** {@link SmartRefreshLayout} {@code @id/refreshLayout}. */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /** {@link RecyclerView} {@code @id/rvCollect}. */
    @NonNull
    public final RecyclerView couponRecyclerView;

    /** {@link View} {@code @id/vHead}. */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /** {@link View} {@code @id/vHeadLine}. */
    @NonNull
    public final View headLineView;

    private ActivityMyCouponBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView couponRecyclerView, @NonNull ToolbarBinding toolbarBinding,
            @NonNull View headLineView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.couponRecyclerView = couponRecyclerView;
        this.toolbarBinding = toolbarBinding;
        this.headLineView = headLineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflated root, not parent, comes back; the addView
        // below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw at its end, with id still
        // set to the view that was not found.
        missingId: {
            // The root is reused as contentLayout without a lookup; a non-LinearLayout root throws
            // ClassCastException here, before any child is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvCollect;
            // The coupon list is looked up under the id rvCollect, so the layout must declare that
            // id for this lookup to succeed.
            RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (couponRecyclerView == null) {
                break missingId;
            }

            id = R.id.vHead;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }
            // Only the nested ToolbarBinding is kept; it is built before vHeadLine is checked.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(vHead);

            id = R.id.vHeadLine;
            View headLineView = ViewBindings.findChildViewById(rootView, id);
            if (headLineView == null) {
                break missingId;
            }

            return new ActivityMyCouponBinding((LinearLayout) rootView, contentLayout, refreshLayout,
                    couponRecyclerView, toolbarBinding, headLineView);
        }
        // Example: with vHeadLine absent, id is R.id.vHeadLine here and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
