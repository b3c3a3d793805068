/*
 * Binds the search_title_animator layout, whose ConstraintLayout root holds a search EditText, a
 * back ImageView and an action TextView, to typed fields. The inflate overloads create the view
 * and pass it to bind, which looks up the three children by et_search, iv_back and tv_btn. The
 * fields keep names that differ from those ids (searchEdit, backIcon, actionText), so a field
 * cannot be found by searching for its id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class SearchTitleAnimatorBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot; contentLayout refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Only bind calls this, passing the root twice, as rootView and as contentLayout.
   */
  private SearchTitleAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText searchEdit,
      @NonNull ImageView backIcon, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.backIcon = backIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the false flag always returns the root
    // unattached.
    View root = inflater.inflate(R.layout.search_title_animator, parent, false);
    // Attaching calls addView on parent, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleAnimatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing view; the first
    // missing one in the order et_search, iv_back, tv_btn is reported.
    missingId: {
      // The root view itself is also exposed as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The field named searchEdit comes from the et_search id.
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast again here, but the earlier cast to contentLayout would already have
      // thrown a ClassCastException for a root that is not a ConstraintLayout.
      return new SearchTitleAnimatorBinding((ConstraintLayout) rootView, contentLayout, searchEdit,
          backIcon, actionText);
    }
    // The message includes the full package:id/entry name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
