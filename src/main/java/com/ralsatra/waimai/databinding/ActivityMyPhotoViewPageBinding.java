/*
 * Binds the activity_my_photo_view_page layout: a LinearLayout root that holds one HackyViewPager
 * under the id pt_viewpager. Since there is only one required child, bind checks that single
 * lookup directly and throws a NullPointerException naming pt_viewpager when it is missing.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.HackyViewPager;
import com.ralsatra.waimai.R;

/** Binding for {@link R.layout#activity_my_photo_view_page}. */
public final class ActivityMyPhotoViewPageBinding implements ViewBinding {
    /**
     * The root returned by getRoot, cast from the view given to bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** {@link HackyViewPager} {@code @id/pt_viewpager}. */
    @NonNull
    public final HackyViewPager viewPager;

    private ActivityMyPhotoViewPageBinding(@NonNull LinearLayout rootLayout,
            @NonNull HackyViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyPhotoViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPhotoViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root, not parent, is returned; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_photo_view_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPhotoViewPageBinding bind(@NonNull View rootView) {
        int id = R.id.pt_viewpager;
        HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the child check, so a root that is not a LinearLayout throws
        // ClassCastException only once the pager has been found.
        return new ActivityMyPhotoViewPageBinding((LinearLayout) rootView, viewPager);
    }
}
