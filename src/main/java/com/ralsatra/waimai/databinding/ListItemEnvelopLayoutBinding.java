/*
 * Holds typed references to the list_item_envelop_layout views: a FrameLayout root with select and
 * tag images, a reason container, several texts and a foreground view. It uses the same ids as
 * ListItemCouponsLayoutBinding plus tv_time_limit. inflate creates the tree and calls bind, and
 * bind looks up all ten children in order before the private constructor sets the fields. So every
 * instance refers to found views, and a missing id ends bind with an exception naming it.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemEnvelopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceLimitText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLimitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useTagText;

  @NonNull
  public final View foregroundView;

  private ListItemEnvelopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectImage, @NonNull ImageView tagImage,
      @NonNull LinearLayout reasonLayout, @NonNull TextView priceText,
      @NonNull TextView priceLimitText, @NonNull TextView reasonText, @NonNull TextView timeText,
      @NonNull TextView timeLimitText, @NonNull TextView titleText, @NonNull TextView useTagText,
      @NonNull View foregroundView) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.tagImage = tagImage;
    this.reasonLayout = reasonLayout;
    this.priceText = priceText;
    this.priceLimitText = priceLimitText;
    this.reasonText = reasonText;
    this.timeText = timeText;
    this.timeLimitText = timeLimitText;
    this.titleText = titleText;
    this.useTagText = useTagText;
    this.foregroundView = foregroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnvelopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnvelopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand lets parent provide layout params while bind still
    // sees the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_envelop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnvelopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ten lookups run in a fixed order and stop at the first null. That first absent id is
      // the only one named in the exception.
      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_limit;
      TextView priceLimitText = ViewBindings.findChildViewById(rootView, id);
      if (priceLimitText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      // tv_time_limit is checked between tv_time and tv_title. If both it and tv_title are absent,
      // tv_time_limit is reported.
      TextView timeLimitText = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_use_tag;
      TextView useTagText = ViewBindings.findChildViewById(rootView, id);
      if (useTagText == null) {
        break missingId;
      }

      id = R.id.v_foreground;
      // The foreground lookup accepts any View subclass because the field is typed as View.
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ListItemEnvelopLayoutBinding((FrameLayout) rootView, selectImage, tagImage,
          reasonLayout, priceText, priceLimitText, reasonText, timeText, timeLimitText, titleText,
          useTagText, foregroundView);
    }
    // Reached only after a break, with id still naming the failed lookup. For example, if
    // tv_use_tag is absent, the message names R.id.tv_use_tag and v_foreground is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
