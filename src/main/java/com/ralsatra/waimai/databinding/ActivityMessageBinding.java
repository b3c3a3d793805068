/*
 * Binds the activity_message layout: a content area, a divider, a constraint Group, a
 * multiple-status view, the message list inside a refresh layout, a nested title binding and two
 * text actions. Either inflate overload creates the tree and calls bind. bind checks nine ids in a
 * fixed order, building the title's nested binding along the way, and throws naming the first id
 * that is absent. Otherwise it returns one immutable holder whose getRoot is the tree's
 * ConstraintLayout.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Kept as a plain View, so bind needs no cast-specific type for it; any view type with this id
   * is accepted.
   */
  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout Group drives the visibility of the views it references, so setting it on
   * gBottom affects those views together.
   */
  @NonNull
  public final Group gBottom;

  @NonNull
  public final MultipleStatusView msvMultiple;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Holds the binding of an included title layout, not the view itself; bind wraps the found view
   * with CommonTitleBinding.bind.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvHistoryMessage;

  @NonNull
  public final TextView tvReadAll;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull View divider1, @NonNull Group gBottom,
      @NonNull MultipleStatusView msvMultiple, @NonNull RecyclerView rvMessage,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull CommonTitleBinding title,
      @NonNull TextView tvHistoryMessage, @NonNull TextView tvReadAll) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.divider1 = divider1;
    this.gBottom = gBottom;
    this.msvMultiple = msvMultiple;
    this.rvMessage = rvMessage;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.tvHistoryMessage = tvHistoryMessage;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching to
    // parent is done by hand and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves the failing one behind: if
      // content_view exists but divider1 does not, the exception names divider1.
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.gBottom;
      Group gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.msvMultiple;
      MultipleStatusView msvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (msvMultiple == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found, so the nested bind gets a non-null view.
      CommonTitleBinding titleBinding = CommonTitleBinding.bind(title);

      id = R.id.tvHistoryMessage;
      TextView tvHistoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMessage == null) {
        break missingId;
      }

      id = R.id.tvReadAll;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, contentView, divider1, gBottom,
          msvMultiple, rvMessage, srlRefresh, titleBinding, tvHistoryMessage, tvReadAll);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
