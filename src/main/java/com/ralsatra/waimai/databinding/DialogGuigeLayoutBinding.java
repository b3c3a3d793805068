/*
 * Holds typed references to every view of the dialog_guige_layout layout, whose root is a
 * LinearLayout, so dialog code can reach its close icon, lists, tag layout, scroll view and text
 * views without repeated lookups. bind walks a fixed sequence of 23 IDs beneath the root and stops
 * at the first null. It calls the private constructor only when all 23 are present, and otherwise
 * throws with that ID's resource name. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then run bind. Fields are final and set once.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogGuigeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout activityLayout;

    @NonNull
    public final LinearLayout addMinusLayout;

    @NonNull
    public final LinearLayout ingredientsLayout;

    @NonNull
    public final LinearLayout specLayout;

    /**
     * AndroidX NestedScrollView found by ID ns_spec_root. Because the lookup searches beneath the
     * passed view, it is a descendant of the LinearLayout root, not the root itself.
     */
    @NonNull
    public final NestedScrollView specScrollView;

    @NonNull
    public final RecyclerView attrList;

    @NonNull
    public final RecyclerView ingredientsList;

    @NonNull
    public final LinearLayout selectedIngredientsLayout;

    @NonNull
    public final TextView selectedIngredientsView;

    @NonNull
    public final LinearLayout selectedSpecLayout;

    @NonNull
    public final TextView selectedSpecView;

    /**
     * TagFlowLayout from the com.zhy flowlayout library. The element with ID tfl_spec must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TagFlowLayout specTagLayout;

    @NonNull
    public final TextView activitySymbolView;

    /**
     * Bound to ID tvAdd, and minusView to tvMinus. These two IDs use camel case while most others
     * here use underscores, which matters when referencing them through R.id.
     */
    @NonNull
    public final TextView addView;

    @NonNull
    public final TextView commCountView;

    /**
     * Bound to ID tv_comm_pices. The field name and the ID are spelled differently, so match by
     * the ID when editing the layout XML.
     */
    @NonNull
    public final TextView commPricesView;

    @NonNull
    public final TextView commentNameView;

    /**
     * SuperTextView from the coorchice library, bound to ID tv_guige. This is the only field of
     * that type, so a plain TextView with this ID fails the cast in bind.
     */
    @NonNull
    public final SuperTextView guigeView;

    @NonNull
    public final TextView minusView;

    @NonNull
    public final TextView originalPriceView;

    /**
     * Bound to ID tv_shenyu, and limitView below to tv_xiangou. The field names do not follow
     * these IDs, so a rename on either side needs the other checked.
     */
    @NonNull
    public final TextView remainingView;

    @NonNull
    public final TextView limitView;

    /**
     * Takes 24 positional parameters, the root plus 23 views, and many share the type TextView. A
     * swapped argument in the call from bind still compiles, so that call must list views in
     * exactly this order.
     */
    private DialogGuigeLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeIcon,
            @NonNull LinearLayout activityLayout, @NonNull LinearLayout addMinusLayout,
            @NonNull LinearLayout ingredientsLayout, @NonNull LinearLayout specLayout,
            @NonNull NestedScrollView specScrollView, @NonNull RecyclerView attrList,
            @NonNull RecyclerView ingredientsList, @NonNull LinearLayout selectedIngredientsLayout,
            @NonNull TextView selectedIngredientsView, @NonNull LinearLayout selectedSpecLayout,
            @NonNull TextView selectedSpecView, @NonNull TagFlowLayout specTagLayout,
            @NonNull TextView activitySymbolView, @NonNull TextView addView,
            @NonNull TextView commCountView, @NonNull TextView commPricesView,
            @NonNull TextView commentNameView, @NonNull SuperTextView guigeView,
            @NonNull TextView minusView, @NonNull TextView originalPriceView,
            @NonNull TextView remainingView, @NonNull TextView limitView) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.activityLayout = activityLayout;
        this.addMinusLayout = addMinusLayout;
        this.ingredientsLayout = ingredientsLayout;
        this.specLayout = specLayout;
        this.specScrollView = specScrollView;
        this.attrList = attrList;
        this.ingredientsList = ingredientsList;
        this.selectedIngredientsLayout = selectedIngredientsLayout;
        this.selectedIngredientsView = selectedIngredientsView;
        this.selectedSpecLayout = selectedSpecLayout;
        this.selectedSpecView = selectedSpecView;
        this.specTagLayout = specTagLayout;
        this.activitySymbolView = activitySymbolView;
        this.addView = addView;
        this.commCountView = commCountView;
        this.commPricesView = commPricesView;
        this.commentNameView = commentNameView;
        this.guigeView = guigeView;
        this.minusView = minusView;
        this.originalPriceView = originalPriceView;
        this.remainingView = remainingView;
        this.limitView = limitView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogGuigeLayoutBinding bind(@NonNull View view) {
        // Reassigned before every lookup so that, after a break, it names the first absent view.
        // The lookups after that view are not attempted.
        int id;
        missingId: {
            // IDs are checked from iv_close down to tv_xiangou. If only ll_spec and tv_xiangou
            // were absent, the block exits at ll_spec and the exception names ll_spec alone.
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ll_activity;
            LinearLayout activityLayout = ViewBindings.findChildViewById(view, id);
            if (activityLayout == null) {
                break missingId;
            }

            id = R.id.ll_add_minus;
            LinearLayout addMinusLayout = ViewBindings.findChildViewById(view, id);
            if (addMinusLayout == null) {
                break missingId;
            }

            id = R.id.ll_ingredients;
            LinearLayout ingredientsLayout = ViewBindings.findChildViewById(view, id);
            if (ingredientsLayout == null) {
                break missingId;
            }

            id = R.id.ll_spec;
            LinearLayout specLayout = ViewBindings.findChildViewById(view, id);
            if (specLayout == null) {
                break missingId;
            }

            id = R.id.ns_spec_root;
            // The lookup is generic and the cast happens at assignment, so a view with this ID
            // that is not a NestedScrollView throws ClassCastException instead of yielding null.
            NestedScrollView specScrollView = ViewBindings.findChildViewById(view, id);
            if (specScrollView == null) {
                break missingId;
            }

            id = R.id.rv_attr;
            RecyclerView attrList = ViewBindings.findChildViewById(view, id);
            if (attrList == null) {
                break missingId;
            }

            id = R.id.rv_ingredients;
            RecyclerView ingredientsList = ViewBindings.findChildViewById(view, id);
            if (ingredientsList == null) {
                break missingId;
            }

            id = R.id.selected_ing_ll;
            LinearLayout selectedIngredientsLayout = ViewBindings.findChildViewById(view, id);
            if (selectedIngredientsLayout == null) {
                break missingId;
            }

            id = R.id.selected_ing_tv;
            TextView selectedIngredientsView = ViewBindings.findChildViewById(view, id);
            if (selectedIngredientsView == null) {
                break missingId;
            }

            id = R.id.selected_spec_ll;
            LinearLayout selectedSpecLayout = ViewBindings.findChildViewById(view, id);
            if (selectedSpecLayout == null) {
                break missingId;
            }

            id = R.id.selected_spec_tv;
            TextView selectedSpecView = ViewBindings.findChildViewById(view, id);
            if (selectedSpecView == null) {
                break missingId;
            }

            id = R.id.tfl_spec;
            // As with the scroll view, a wrong widget class here throws ClassCastException before
            // the null check runs.
            TagFlowLayout specTagLayout = ViewBindings.findChildViewById(view, id);
            if (specTagLayout == null) {
                break missingId;
            }

            id = R.id.tv_activity_symbol;
            TextView activitySymbolView = ViewBindings.findChildViewById(view, id);
            if (activitySymbolView == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView addView = ViewBindings.findChildViewById(view, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.tv_comm_count;
            TextView commCountView = ViewBindings.findChildViewById(view, id);
            if (commCountView == null) {
                break missingId;
            }

            id = R.id.tv_comm_pices;
            TextView commPricesView = ViewBindings.findChildViewById(view, id);
            if (commPricesView == null) {
                break missingId;
            }

            id = R.id.tv_comment_name;
            TextView commentNameView = ViewBindings.findChildViewById(view, id);
            if (commentNameView == null) {
                break missingId;
            }

            id = R.id.tv_guige;
            // A tv_guige element declared as a plain TextView fails at this assignment.
            SuperTextView guigeView = ViewBindings.findChildViewById(view, id);
            if (guigeView == null) {
                break missingId;
            }

            id = R.id.tvMinus;
            TextView minusView = ViewBindings.findChildViewById(view, id);
            if (minusView == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView originalPriceView = ViewBindings.findChildViewById(view, id);
            if (originalPriceView == null) {
                break missingId;
            }

            id = R.id.tv_shenyu;
            TextView remainingView = ViewBindings.findChildViewById(view, id);
            if (remainingView == null) {
                break missingId;
            }

            id = R.id.tv_xiangou;
            TextView limitView = ViewBindings.findChildViewById(view, id);
            if (limitView == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded. The root cast assumes the passed view is
            // a LinearLayout.
            return new DialogGuigeLayoutBinding((LinearLayout) view, closeIcon, activityLayout,
                    addMinusLayout, ingredientsLayout, specLayout, specScrollView, attrList,
                    ingredientsList, selectedIngredientsLayout, selectedIngredientsView,
                    selectedSpecLayout, selectedSpecView, specTagLayout, activitySymbolView, addView,
                    commCountView, commPricesView, commentNameView, guigeView, minusView,
                    originalPriceView, remainingView, limitView);
        }
        // getResourceName returns the package:type/entry form, which is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogGuigeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams, so the caller
        // supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuigeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters, and bind receives
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_guige_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
