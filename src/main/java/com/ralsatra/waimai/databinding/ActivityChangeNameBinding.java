/*
 * Holds typed references to the change-name layout's root, a Button and a ClearEditText. Either
 * inflate overload inflates the layout and calls bind, which looks up both children by id and
 * throws with the resource name of the first one missing.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final ClearEditText nameEdit;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull Button commitButton,
      @NonNull ClearEditText nameEdit) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.nameEdit = nameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // commit_btn is checked before name_et, so if both are missing the message names commit_btn.
    missingId: {
      id = R.id.commit_btn;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.name_et;
      ClearEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityChangeNameBinding((LinearLayout) rootView, commitButton, nameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
