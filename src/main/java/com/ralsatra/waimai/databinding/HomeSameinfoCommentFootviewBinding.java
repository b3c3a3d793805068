/*
 * Binds the home_sameinfo_comment_footview layout, which has a ConstraintLayout root holding one
 * required TextView, tv_see_more. The inflate overloads create the tree and pass it to bind, which
 * finds the view or throws, then builds the immutable binding.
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

public final class HomeSameinfoCommentFootviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  private HomeSameinfoCommentFootviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSameinfoCommentFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params applied. The caller is left to add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSameinfoCommentFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_sameinfo_comment_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSameinfoCommentFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_see_more;
      // findChildViewById searches beneath the root, so an ID on the root itself does not satisfy
      // this lookup.
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeSameinfoCommentFootviewBinding((ConstraintLayout) rootView, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
