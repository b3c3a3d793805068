/*
 * Wraps the comment_report_more_layout layout, a LinearLayout root with three TextViews for the
 * block, cancel and report choices. Callers obtain the holder from inflate, or from bind on a view
 * that is already inflated. bind demands all three children, checks them in block, cancel, report
 * order, and throws a NullPointerException naming the first missing id.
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

import com.ralsatra.waimai.R;

/**
 * A view binding class for the layout 'comment_report_more_layout.xml' to make it easier to access
 * UI elements.
 */
public final class CommentReportMoreLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout, so callers can place the whole menu
   * without a cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentMoreBlockTv;

  @NonNull
  public final TextView commentMoreCancelTv;

  @NonNull
  public final TextView commentMoreReportTv;

  private CommentReportMoreLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView commentMoreBlockTv, @NonNull TextView commentMoreCancelTv,
      @NonNull TextView commentMoreReportTv) {
    this.root = root;
    this.commentMoreBlockTv = commentMoreBlockTv;
    this.commentMoreCancelTv = commentMoreCancelTv;
    this.commentMoreReportTv = commentMoreReportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentReportMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root carries no parent layout params and
    // is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReportMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_report_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReportMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If, say, comment_more_cancel_tv is absent, the break leaves id set to it. The error then
    // names that view even when comment_more_report_tv is also absent, because the later lookup
    // never runs.
    missingId: {
      id = R.id.comment_more_block_tv;
      TextView commentMoreBlockTv = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBlockTv == null) {
        break missingId;
      }

      id = R.id.comment_more_cancel_tv;
      TextView commentMoreCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreCancelTv == null) {
        break missingId;
      }

      id = R.id.comment_more_report_tv;
      TextView commentMoreReportTv = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreReportTv == null) {
        break missingId;
      }

      return new CommentReportMoreLayoutBinding((LinearLayout) rootView, commentMoreBlockTv,
          commentMoreCancelTv, commentMoreReportTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
