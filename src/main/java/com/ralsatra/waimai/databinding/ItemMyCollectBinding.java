/*
 * Holds typed references to the views of the item_my_collect layout, so a caller can fill one row
 * without repeated ID lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up fifteen required children in a fixed order and builds the binding only when all of
 * them are found. The first absent child stops it with an exception that names that child. Every
 * reference is final and set once in the private constructor, and the layout root serves both as
 * getRoot's value and as the container field.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ItemMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView flLogo;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View glHorLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewShop;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView tvCancelCollect;

  @NonNull
  public final TextView tvDeliveryMoney;

  @NonNull
  public final TextView tvDeliveryPriceTag;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHasProofing;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvStartDelivery;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every instance
   * has passed all fifteen null checks.
   */
  private ItemMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView flLogo, @NonNull View glHorLine,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNewShop, @NonNull ImageView ivRating,
      @NonNull TextView tvCancelCollect, @NonNull TextView tvDeliveryMoney,
      @NonNull TextView tvDeliveryPriceTag, @NonNull TextView tvDistance,
      @NonNull TextView tvHasProofing, @NonNull TextView tvScore, @NonNull TextView tvSellCount,
      @NonNull TextView tvStartDelivery, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flLogo = flLogo;
    this.glHorLine = glHorLine;
    this.ivLogo = ivLogo;
    this.ivNewShop = ivNewShop;
    this.ivRating = ivRating;
    this.tvCancelCollect = tvCancelCollect;
    this.tvDeliveryMoney = tvDeliveryMoney;
    this.tvDeliveryPriceTag = tvDeliveryPriceTag;
    this.tvDistance = tvDistance;
    this.tvHasProofing = tvHasProofing;
    this.tvScore = tvScore;
    this.tvSellCount = tvSellCount;
    this.tvStartDelivery = tvStartDelivery;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. This makes inflate return the new
    // root rather than the parent, and bind needs the root. When a parent is given it still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The success path
    // returns from inside the block, so code after it runs only when a view is missing.
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException
      // before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_logo;
      // findChildViewById searches inside the root's children and returns null when no view
      // carries the ID. Its generic result takes its type from the assignment, so a view of the
      // wrong class fails with a ClassCastException rather than returning null.
      CardView flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.gl_hor_line;
      View glHorLine = ViewBindings.findChildViewById(rootView, id);
      if (glHorLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_new_shop;
      ImageView ivNewShop = ViewBindings.findChildViewById(rootView, id);
      if (ivNewShop == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.tvCancelCollect;
      TextView tvCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      id = R.id.tv_delivery_money;
      TextView tvDeliveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMoney == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price_tag;
      TextView tvDeliveryPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_has_proofing;
      TextView tvHasProofing = ViewBindings.findChildViewById(rootView, id);
      if (tvHasProofing == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_start_delivery;
      TextView tvStartDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDelivery == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView argument, so rootView and
      // container end up the same reference.
      return new ItemMyCollectBinding((ConstraintLayout) rootView, container, flLogo, glHorLine,
          ivLogo, ivNewShop, ivRating, tvCancelCollect, tvDeliveryMoney, tvDeliveryPriceTag,
          tvDistance, tvHasProofing, tvScore, tvSellCount, tvStartDelivery, tvTime, tvTitle);
    }
    // For example, if iv_logo is absent, fl_logo and gl_hor_line have already succeeded and id
    // still holds R.id.iv_logo. The message then ends with that ID's resource name, in the form
    // package:id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same exception type, so a caller can tell which view was
    // missing only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
