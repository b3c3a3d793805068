/*
 * Concrete binding for custom_error_view, with no variables or expressions. It maps the views of
 * the inflated tree into the parent class's fields and keeps a dirty flag, so the data-binding
 * rebind cycle completes without binding anything.
 */
package com.ralsatra.waimai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.R;

public class CustomErrorViewBindingImpl extends CustomErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each child id a slot in the array that mapBindings fills. Slot 0 is the root, so four
    // slots are needed in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivEmpty, 1);
    sViewsWithIds.put(R.id.tag3, 2);
    sViewsWithIds.put(R.id.error_retry_view, 3);
  }

  public CustomErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are unpacked by index: 3 is error_retry_view, 0 is the root as rootLayout, 1 is
    // ivEmpty as emptyImage, and 2 is tag3 as tagText. A localFieldCount of 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that the layout left on the root; setRootTag then stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, and requestRebind schedules executeBindings, which clears it
        // again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The argument is ignored, and true is returned for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so this only resets the flags under the same lock, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
