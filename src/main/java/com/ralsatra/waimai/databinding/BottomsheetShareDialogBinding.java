/*
 * Wraps the bottomsheet_share_dialog layout: a LinearLayout root holding a GridRecyclerView and a
 * cancel TextView, both exposed as fields. inflate builds the tree and passes it to bind. bind
 * checks the grid first and then the cancel view, and throws a NullPointerException with the
 * resource name of whichever is missing first.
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

import com.ralsatra.common.widget.GridRecyclerView;
import com.ralsatra.waimai.R;

/**
 * A view binding class for the layout 'bottomsheet_share_dialog.xml' to make it easier to access
 * UI elements.
 */
public final class BottomsheetShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as GridRecyclerView from the common widget package rather than a plain RecyclerView. The
   * view with id rl_share must be that class or a subclass, or assigning the lookup result in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final GridRecyclerView rlShare;

  @NonNull
  public final TextView tvCancel;

  private BottomsheetShareDialogBinding(@NonNull LinearLayout root,
      @NonNull GridRecyclerView rlShare, @NonNull TextView tvCancel) {
    this.root = root;
    this.rlShare = rlShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomsheetShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_share;
      GridRecyclerView rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // The cancel view is again found under the id tv_cancle, searched only among the descendants
      // of this layout's own root.
      id = R.id.tv_cancle;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new BottomsheetShareDialogBinding((LinearLayout) rootView, rlShare, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
