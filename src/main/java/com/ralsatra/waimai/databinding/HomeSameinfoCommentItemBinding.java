/*
 * Binds the home_sameinfo_comment_item layout, which has a ConstraintLayout root with one required
 * UICommentTextView. inflate creates the tree and delegates to bind, which looks the view up and
 * builds the immutable binding, or throws a NullPointerException naming the missing ID.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.UICommentTextView;

public final class HomeSameinfoCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UICommentTextView uiCommentTextView;

  private HomeSameinfoCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UICommentTextView uiCommentTextView) {
    this.rootView = rootView;
    this.uiCommentTextView = uiCommentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSameinfoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSameinfoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the value passed to bind. addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sameinfo_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSameinfoCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ui_comment_text_view;
      // The generic lookup result is cast at this assignment. If a view carrying this ID is not a
      // UICommentTextView, a ClassCastException arises here instead of the missing-ID exception.
      UICommentTextView uiCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (uiCommentTextView == null) {
        break missingId;
      }

      return new HomeSameinfoCommentItemBinding((ConstraintLayout) rootView, uiCommentTextView);
    }
    // id still holds ui_comment_text_view, the only lookup in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
