/*
 * Binds the dialog_comment_reason_item layout: a ConstraintLayout root, exposed both by getRoot
 * and as container, holding a TextView with id item_comment_reason_tv. bind casts the root, finds
 * the text child and builds the binding. If the child is absent, it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogCommentReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView reasonView;

  private DialogCommentReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView reasonView) {
    this.rootView = rootView;
    this.container = container;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReasonItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type throws ClassCastException
      // ahead of the missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_comment_reason_tv;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      return new DialogCommentReasonItemBinding((ConstraintLayout) rootView, container, reasonView);
    }
    // Reached only by the break above, when id still holds item_comment_reason_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
