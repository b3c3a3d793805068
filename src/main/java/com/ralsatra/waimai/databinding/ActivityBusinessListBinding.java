/*
 * Holds typed references to the views of the business-list layout so callers need no repeated id
 * lookups. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind looks up thirteen child views by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. Callers that already have an inflated tree call bind
 * directly. The binding holds no state beyond these final references, all fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class ActivityBusinessListBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView contentView;

  @NonNull
  public final ImageView allSortIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView sequenceIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout allSortLayout;

  @NonNull
  public final LinearLayout bussLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sequenceLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView allSortText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView sequenceText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityBusinessListBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView contentView, @NonNull ImageView allSortIcon,
      @NonNull ImageView filterIcon, @NonNull ImageView sequenceIcon, @NonNull View line,
      @NonNull LinearLayout allSortLayout, @NonNull LinearLayout bussLayout,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout sequenceLayout,
      @NonNull MultipleStatusView statusView, @NonNull TextView allSortText,
      @NonNull TextView filterText, @NonNull TextView sequenceText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.allSortIcon = allSortIcon;
    this.filterIcon = filterIcon;
    this.sequenceIcon = sequenceIcon;
    this.line = line;
    this.allSortLayout = allSortLayout;
    this.bussLayout = bussLayout;
    this.filterLayout = filterLayout;
    this.sequenceLayout = sequenceLayout;
    this.statusView = statusView;
    this.allSortText = allSortText;
    this.filterText = filterText;
    this.sequenceText = sequenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root rather than
    // the parent. A parent that is given still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_business_list, parent, false);
    // Attaching in a separate step keeps the returned root the layout's own view. Callers must
    // pass a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so after a break it holds the
    // first id that was not found. For example, if R.id.iv_filter is absent, content_view and
    // iv_allSort succeed, the break occurs with id equal to iv_filter, and that name is reported.
    missingId: {
      id = R.id.content_view;
      LRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_allSort;
      ImageView allSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (allSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_sequence;
      ImageView sequenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sequenceIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_allSort;
      LinearLayout allSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (allSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_buss;
      LinearLayout bussLayout = ViewBindings.findChildViewById(rootView, id);
      if (bussLayout == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_sequence;
      LinearLayout sequenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sequenceLayout == null) {
        break missingId;
      }

      id = R.id.statusview;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_allSort;
      TextView allSortText = ViewBindings.findChildViewById(rootView, id);
      if (allSortText == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView sequenceText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout; if it is not, a ClassCastException is thrown here.
      return new ActivityBusinessListBinding((LinearLayout) rootView, contentView, allSortIcon,
          filterIcon, sequenceIcon, line, allSortLayout, bussLayout, filterLayout, sequenceLayout,
          statusView, allSortText, filterText, sequenceText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a caller gets either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
