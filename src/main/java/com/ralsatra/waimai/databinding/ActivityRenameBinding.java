/*
 * Binds the rename layout, a LinearLayout holding a submit button and a clearable name field.
 * inflate builds the tree from R.layout.activity_rename and passes it to bind. bind returns the
 * object when both views exist and otherwise throws naming the first one missing.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitBt;

  @NonNull
  public final ClearEditText userNameEd;

  private ActivityRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView submitBt,
      @NonNull ClearEditText userNameEd) {
    this.rootView = rootView;
    this.submitBt = submitBt;
    this.userNameEd = userNameEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, and only when attachToParent is true with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // submit_bt is checked before userName_ed, which decides which id is reported when both are
      // absent.
      id = R.id.submit_bt;
      TextView submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.userName_ed;
      ClearEditText userNameEd = ViewBindings.findChildViewById(rootView, id);
      if (userNameEd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityRenameBinding((LinearLayout) rootView, submitBt, userNameEd);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
