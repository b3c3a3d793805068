/*
 * Binds a review row from R.layout.adapter_comment_item: an avatar, a report icon, a star rating,
 * a nested list and five text views under a LinearLayout root. inflate builds the tree. bind looks
 * up each child by ID in declaration order and throws on the first absent one. The private
 * constructor then stores the results in final fields. Two fields use the project's own widgets,
 * RoundImageView and the common RatingBar, so the layout's element types must match those classes
 * for the typed lookups to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public final class AdapterCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project RoundImageView, not a plain ImageView, so the iv_comment_head element must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundImageView ivCommentHead;

  @NonNull
  public final ImageView ivCommentReport;

  /**
   * This RatingBar is com.ralsatra.common.widget.RatingBar, not the platform widget. The layout must
   * use the matching class.
   */
  @NonNull
  public final RatingBar rbComment;

  /**
   * A RecyclerView nested inside the row. This holder only exposes it, so any adapter or layout
   * manager it needs is set by the caller.
   */
  @NonNull
  public final RecyclerView rvShopCarItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDelivery;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvReplyComment;

  private AdapterCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCommentHead, @NonNull ImageView ivCommentReport,
      @NonNull RatingBar rbComment, @NonNull RecyclerView rvShopCarItem,
      @NonNull TextView tvComment, @NonNull TextView tvCommentDelivery,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentTime,
      @NonNull TextView tvReplyComment) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.ivCommentReport = ivCommentReport;
    this.rbComment = rbComment;
    this.rvShopCarItem = rvShopCarItem;
    this.tvComment = tvComment;
    this.tvCommentDelivery = tvCommentDelivery;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvReplyComment = tvReplyComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so the parent only supplies LayoutParams. When attachToParent
    // is true the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Only a null lookup result breaks out of this block. id keeps the ID of the failing lookup so
    // the message below names it.
    missingId: {
      id = R.id.iv_comment_head;
      RoundImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_comment_report;
      ImageView ivCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReport == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      // The lookup returns whatever view carries rb_comment. If that view is not the common
      // RatingBar, this typed assignment throws ClassCastException instead of reaching the
      // missing-view path.
      RatingBar rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rv_shop_car_item;
      RecyclerView rvShopCarItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCarItem == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_delivery;
      TextView tvCommentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelivery == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_comment;
      TextView tvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyComment == null) {
        break missingId;
      }

      // The root cast runs last, after all nine child lookups have succeeded.
      return new AdapterCommentItemBinding((LinearLayout) rootView, ivCommentHead, ivCommentReport,
          rbComment, rvShopCarItem, tvComment, tvCommentDelivery, tvCommentName, tvCommentTime,
          tvReplyComment);
    }
    // Only reached through a break, so id still names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
