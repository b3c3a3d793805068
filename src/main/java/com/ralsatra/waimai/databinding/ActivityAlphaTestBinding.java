/*
 * Gives typed access to the views of R.layout.activity_alpha_test: several switches, two
 * coordinate text fields, a country row and an included toolbar. Both inflate overloads create the
 * tree and pass it to bind. bind looks up every child by id in a fixed order, wraps the v_head
 * include in its own ToolbarBinding and passes everything to the private constructor. A missing id
 * stops binding with a NullPointerException naming it, so the layout must contain all of them, and
 * its root must be a LinearLayout.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityAlphaTestBinding implements ViewBinding {

    /**
     * Same object as llRoot; neither comes from an id lookup.
     */
    private final LinearLayout rootView;

    public final SwitchCompat alphaTestBlockCanarySc;

    public final TextView alphaTestDesTitle;

    public final RelativeLayout alphaTestFixedlocationRl;

    public final SwitchCompat alphaTestFixedlocationSc;

    public final SwitchCompat alphaTestHttpsSc;

    public final EditText alphaTestIstestLatitude;

    public final LinearLayout alphaTestIstestLocationLl;

    public final EditText alphaTestIstestLongitude;

    public final SwitchCompat alphaTestIstestSc;

    public final SwitchCompat alphaTestLeakCanarySc;

    public final SwitchCompat alphaTestUsegaodeSc;

    public final SwitchCompat alphaTestUsemockSc;

    /**
     * Filled with the root view itself in bind, so it is the object getRoot() returns.
     */
    public final LinearLayout llRoot;

    public final ImageView ivChangeCountryMore;

    public final RelativeLayout rlChangeCountry;

    public final TextView tvCountry;

    /**
     * A nested binding built from the v_head view, so the toolbar's children are reached through
     * it instead of through a raw View.
     */
    public final ToolbarBinding vHead;

    /**
     * Receives views that bind has already checked for null. Many neighbouring parameters are
     * SwitchCompat, so their order here and in bind's call must stay aligned, or fields would
     * silently point at the wrong switches.
     */
    private ActivityAlphaTestBinding(LinearLayout rootView, SwitchCompat alphaTestBlockCanarySc,
            TextView alphaTestDesTitle, RelativeLayout alphaTestFixedlocationRl,
            SwitchCompat alphaTestFixedlocationSc, SwitchCompat alphaTestHttpsSc,
            EditText alphaTestIstestLatitude, LinearLayout alphaTestIstestLocationLl,
            EditText alphaTestIstestLongitude, SwitchCompat alphaTestIstestSc,
            SwitchCompat alphaTestLeakCanarySc, SwitchCompat alphaTestUsegaodeSc,
            SwitchCompat alphaTestUsemockSc, LinearLayout llRoot, ImageView ivChangeCountryMore,
            RelativeLayout rlChangeCountry, TextView tvCountry, ToolbarBinding vHead) {
        this.rootView = rootView;
        this.alphaTestBlockCanarySc = alphaTestBlockCanarySc;
        this.alphaTestDesTitle = alphaTestDesTitle;
        this.alphaTestFixedlocationRl = alphaTestFixedlocationRl;
        this.alphaTestFixedlocationSc = alphaTestFixedlocationSc;
        this.alphaTestHttpsSc = alphaTestHttpsSc;
        this.alphaTestIstestLatitude = alphaTestIstestLatitude;
        this.alphaTestIstestLocationLl = alphaTestIstestLocationLl;
        this.alphaTestIstestLongitude = alphaTestIstestLongitude;
        this.alphaTestIstestSc = alphaTestIstestSc;
        this.alphaTestLeakCanarySc = alphaTestLeakCanarySc;
        this.alphaTestUsegaodeSc = alphaTestUsegaodeSc;
        this.alphaTestUsemockSc = alphaTestUsemockSc;
        this.llRoot = llRoot;
        this.ivChangeCountryMore = ivChangeCountryMore;
        this.rlChangeCountry = rlChangeCountry;
        this.tvCountry = tvCountry;
        this.vHead = vHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding class {@link ActivityAlphaTestBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityAlphaTestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes with no container to be resolved
        // against; the three-argument overload with a parent avoids that.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding class {@link ActivityAlphaTestBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent container to attach the inflated view.
     * @param attachToParent Whether the inflated view should be attached to the parent container.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityAlphaTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned root is the layout's own
        // view; attaching, if requested, happens next.
        View root = inflater.inflate(R.layout.activity_alpha_test, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null, because
            // parent is first used here without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view found in {@code view} to the binding class {@link ActivityAlphaTestBinding}.
     *
     * @param view The view with which to bind.
     * @return The newly-bound binding class.
     */
    @NonNull
    public static ActivityAlphaTestBinding bind(@NonNull View view) {
        // After a failed lookup this keeps the id that failed, which the message below reports.
        int id;
        // Any break skips the return at the end of the block. Example: if alpha_test_https_sc is
        // missing, the first four lookups pass, id becomes R.id.alpha_test_https_sc, and the
        // exception names that resource rather than any later missing id.
        missingId: {
            id = R.id.alpha_test_block_canary_sc;
            // Null means no descendant of view has this id. A view of another class under the id
            // would instead throw ClassCastException at this assignment.
            SwitchCompat alphaTestBlockCanarySc = ViewBindings.findChildViewById(view, id);
            if (alphaTestBlockCanarySc == null) {
                break missingId;
            }

            id = R.id.alpha_test_des_title;
            TextView alphaTestDesTitle = ViewBindings.findChildViewById(view, id);
            if (alphaTestDesTitle == null) {
                break missingId;
            }

            id = R.id.alpha_test_fixedLocation_rl;
            RelativeLayout alphaTestFixedlocationRl = ViewBindings.findChildViewById(view, id);
            if (alphaTestFixedlocationRl == null) {
                break missingId;
            }

            id = R.id.alpha_test_fixedLocation_sc;
            SwitchCompat alphaTestFixedlocationSc = ViewBindings.findChildViewById(view, id);
            if (alphaTestFixedlocationSc == null) {
                break missingId;
            }

            id = R.id.alpha_test_https_sc;
            SwitchCompat alphaTestHttpsSc = ViewBindings.findChildViewById(view, id);
            if (alphaTestHttpsSc == null) {
                break missingId;
            }

            id = R.id.alpha_test_isTest_latitude;
            EditText alphaTestIstestLatitude = ViewBindings.findChildViewById(view, id);
            if (alphaTestIstestLatitude == null) {
                break missingId;
            }

            id = R.id.alpha_test_isTest_location_ll;
            LinearLayout alphaTestIstestLocationLl = ViewBindings.findChildViewById(view, id);
            if (alphaTestIstestLocationLl == null) {
                break missingId;
            }

            id = R.id.alpha_test_isTest_longitude;
            EditText alphaTestIstestLongitude = ViewBindings.findChildViewById(view, id);
            if (alphaTestIstestLongitude == null) {
                break missingId;
            }

            id = R.id.alpha_test_isTest_sc;
            SwitchCompat alphaTestIstestSc = ViewBindings.findChildViewById(view, id);
            if (alphaTestIstestSc == null) {
                break missingId;
            }

            id = R.id.alpha_test_leak_canary_sc;
            SwitchCompat alphaTestLeakCanarySc = ViewBindings.findChildViewById(view, id);
            if (alphaTestLeakCanarySc == null) {
                break missingId;
            }

            id = R.id.alpha_test_useGaoDe_sc;
            SwitchCompat alphaTestUsegaodeSc = ViewBindings.findChildViewById(view, id);
            if (alphaTestUsegaodeSc == null) {
                break missingId;
            }

            id = R.id.alpha_test_useMock_sc;
            SwitchCompat alphaTestUsemockSc = ViewBindings.findChildViewById(view, id);
            if (alphaTestUsemockSc == null) {
                break missingId;
            }

            // Sits among the lookups but does no search. The cast throws ClassCastException if
            // view is not a LinearLayout, and the result fills both rootView and llRoot.
            LinearLayout rootView = (LinearLayout) view;

            id = R.id.iv_change_country_more;
            ImageView ivChangeCountryMore = ViewBindings.findChildViewById(view, id);
            if (ivChangeCountryMore == null) {
                break missingId;
            }

            id = R.id.rl_change_country;
            RelativeLayout rlChangeCountry = ViewBindings.findChildViewById(view, id);
            if (rlChangeCountry == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(view, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.v_head;
            // The include is first found as a plain View, so a missing include raises the same
            // labeled-break error as any other child.
            View vHead = ViewBindings.findChildViewById(view, id);
            if (vHead == null) {
                break missingId;
            }
            // Built only after the null check; the constructor stores this binding, not the raw
            // view.
            ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

            // rootView is passed twice, once as the root and once as llRoot.
            return new ActivityAlphaTestBinding(rootView, alphaTestBlockCanarySc,
                    alphaTestDesTitle, alphaTestFixedlocationRl, alphaTestFixedlocationSc,
                    alphaTestHttpsSc, alphaTestIstestLatitude, alphaTestIstestLocationLl,
                    alphaTestIstestLongitude, alphaTestIstestSc, alphaTestLeakCanarySc,
                    alphaTestUsegaodeSc, alphaTestUsemockSc, rootView, ivChangeCountryMore,
                    rlChangeCountry, tvCountry, binding_vHead);
        }
        // Reached only through a break; converts the numeric id to its resource name so the
        // message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
