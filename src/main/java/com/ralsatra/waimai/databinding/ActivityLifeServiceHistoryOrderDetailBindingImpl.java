/*
 * Fills the order-detail binding from an inflated tree. A static table maps view ids and included
 * layouts to slots in an Object array, mapBindings fills that array, and the private constructor
 * casts each slot into the parent's fields. The layout binds no expressions, so the rebind cycle
 * only tracks the two included bindings, the toolbar and the error view. Invalidation, pending
 * checks and the lifecycle owner are passed down to both.
 */
package com.ralsatra.waimai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.R;

public class ActivityLifeServiceHistoryOrderDetailBindingImpl extends ActivityLifeServiceHistoryOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots. Slot 0 is the root LinearLayout, 1 is vEmpty, 2 and 3 are the
        // included toolbar and error view, and 4 to 12 are the plain views. This count must equal
        // the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The includes sit under slot 0 and land in slots 2 and 3, matched by the tags toolbar and
        // custom_error_view. Slot 1 is not listed here, so it is found by id only and arrives as a
        // plain View.
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "custom_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar, R.layout.custom_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vEmpty, 1);
        sViewsWithIds.put(R.id.tvOrderNumber, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvPayType, 6);
        sViewsWithIds.put(R.id.llParams, 7);
        sViewsWithIds.put(R.id.tvPayTime, 8);
        sViewsWithIds.put(R.id.tvObject, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvLog, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLifeServiceHistoryOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLifeServiceHistoryOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, local ids 0 and 1. For example, R.id.tvLog maps
        // to 12, so bindings[12] becomes logText. Slot 1 is wrapped with
        // CustomEmptyViewBinding.bind only when a view was found; otherwise null is passed.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? CustomEmptyViewBinding.bind((android.view.View) bindings[1]) : null
            , (CustomErrorViewBinding) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of each included binding, so a rebind requested by a
        // child is routed through this one.
        setContainedBinding(this.errorViewBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no field behind it and only forces a full pass. Assigning it drops any
                // per-child bits, because both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        errorViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error view and 1 is the toolbar, matching the bit map at the end.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((CustomErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeErrorView(CustomErrorViewBinding ErrorView, int fieldId) {
        // Only a change to the whole child binding (field id 0) sets bit 0x1. A property change
        // inside the child returns false and is left for the child to handle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(errorViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
