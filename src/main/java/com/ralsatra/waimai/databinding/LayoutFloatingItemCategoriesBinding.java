/*
 * Binds the floating categories bar layout, a RelativeLayout root, to its eight children: two
 * icons, three LinearLayout groups and three labels for all categories, filter and sort. Inflation
 * always happens detached and is followed by bind. Bind resolves ids in a fixed order and either
 * returns a binding with every field set or throws naming the first missing id. The filter group
 * has no icon field, so only the all-categories and sort groups expose an ImageView.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutFloatingItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView allCategoriesIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout allCategoriesLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView allCategoriesText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView sortText;

  private LayoutFloatingItemCategoriesBinding(@NonNull RelativeLayout root,
      @NonNull ImageView allCategoriesIcon, @NonNull ImageView sortIcon,
      @NonNull LinearLayout allCategoriesLayout, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout sortLayout, @NonNull TextView allCategoriesText,
      @NonNull TextView filterText, @NonNull TextView sortText) {
    this.root = root;
    this.allCategoriesIcon = allCategoriesIcon;
    this.sortIcon = sortIcon;
    this.allCategoriesLayout = allCategoriesLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.allCategoriesText = allCategoriesText;
    this.filterText = filterText;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatingItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated root as the return value, so bind always sees the
    // categories root; attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_floating_item_categories, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingItemCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Ids are checked icons first, then groups, then labels; for example, if only tv_floating_sort
    // is missing, seven lookups succeed, id holds R.id.tv_floating_sort at the break, and that is
    // the name in the exception.
    missingId: {
      id = R.id.iv_floating_all_categories;
      ImageView allCategoriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesIcon == null) {
        break missingId;
      }

      id = R.id.iv_floating_sort;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.ll_floating_all_categories;
      LinearLayout allCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.ll_floating_filter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_floating_sort;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tv_floating_all_categories;
      TextView allCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesText == null) {
        break missingId;
      }

      id = R.id.tv_floating_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tv_floating_sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // All eight views were found; the cast requires a RelativeLayout root, or a
      // ClassCastException is thrown instead.
      return new LayoutFloatingItemCategoriesBinding((RelativeLayout) rootView, allCategoriesIcon,
          sortIcon, allCategoriesLayout, filterLayout, sortLayout, allCategoriesText, filterText,
          sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
