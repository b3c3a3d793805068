/*
 * Binds the activity_run_order_comment layout, whose top element is a MultipleStatusView holding a
 * content LinearLayout, a rating bar, a round image and three text views. bind looks up the
 * required children by ID and builds the binding only if all are found; otherwise a
 * NullPointerException names the first missing ID. The status view is not searched for, because it
 * is the root itself.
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

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public final class ActivityRunOrderCommentBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up, so statusView and
   * getRoot() return one instance.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RatingBar rbEvaStaff;

  @NonNull
  public final RoundImageView rivEvaStaffHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffTime;

  private ActivityRunOrderCommentBinding(@NonNull MultipleStatusView rootView,
      @NonNull LinearLayout contentView, @NonNull MultipleStatusView statusView,
      @NonNull RatingBar rbEvaStaff, @NonNull RoundImageView rivEvaStaffHead,
      @NonNull TextView tvComment, @NonNull TextView tvStaffName, @NonNull TextView tvStaffTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.rbEvaStaff = rbEvaStaff;
    this.rivEvaStaffHead = rivEvaStaffHead;
    this.tvComment = tvComment;
    this.tvStaffName = tvStaffName;
    this.tvStaffTime = tvStaffTime;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_run_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_view is checked before the root is cast, so a layout missing it fails with the
      // missing-ID error even if the root type is also wrong.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root view itself is the status view
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.rb_eva_staff;
      RatingBar rbEvaStaff = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaStaff == null) {
        break missingId;
      }

      id = R.id.riv_eva_staff_head;
      RoundImageView rivEvaStaffHead = ViewBindings.findChildViewById(rootView, id);
      if (rivEvaStaffHead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_time;
      TextView tvStaffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffTime == null) {
        break missingId;
      }

      // rootView is cast here and was cast earlier for statusView; both casts yield references to
      // the same view.
      return new ActivityRunOrderCommentBinding((MultipleStatusView) rootView, contentView,
          statusView, rbEvaStaff, rivEvaStaffHead, tvComment, tvStaffName, tvStaffTime);
    }
    // id still holds the last ID attempted, for example R.id.tv_staff_time if only that view is
    // missing, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
