/*
 * Inflates or adopts a layout whose root is a LinearLayout and holds references to a LinearLayout
 * row, a RecyclerView, three TextViews and a nested ToolbarBinding. Both inflate overloads end in
 * bind, which looks up each child by id in order and builds the instance only after all are found;
 * the first missing id is reported in a NullPointerException. The root is exposed twice, through
 * getRoot and rootLayout, which refer to the same object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityDistributionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  /**
   * The same object as rootView: bind casts the root for this field instead of searching by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvDistributionCard;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Built from the child with id vHead, which bind passes to ToolbarBinding.bind; views inside
   * that child are reached through this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDistributionCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPay, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvDistributionCard, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.rootLayout = rootLayout;
    this.rvDistributionCard = rvDistributionCard;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root, not the parent; true with a null
    // parent throws from addView before bind runs.
    View root = inflater.inflate(R.layout.activity_distribution_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is cast directly; this
      // happens after the llPay lookup, so a missing llPay is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvDistributionCard;
      RecyclerView rvDistributionCard = ViewBindings.findChildViewById(rootView, id);
      if (rvDistributionCard == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The header is found under the id vHead even though the field is named toolbar; a null
      // result breaks out before ToolbarBinding.bind is called.
      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(vHead);

      // rootView is cast again and passed alongside rootLayout, so both constructor arguments are
      // the same LinearLayout instance.
      return new ActivityDistributionCardBinding((LinearLayout) rootView, llPay, rootLayout,
          rvDistributionCard, tvPay, tvPrice, tvTip, binding_toolbar);
    }
    // id still holds the last attempted lookup. Example: if llPay, rvDistributionCard and tvPay
    // are found but tvPrice is not, the message ends with the resource name of R.id.tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
