/*
 * Wraps the list_item_vip_card_layout layout in a typed holder whose RelativeLayout root and eight
 * TextView children are found once and kept in final fields. Callers reach an instance only
 * through inflate or bind: inflate builds the view tree and passes its root to bind, and bind
 * resolves every child by ID before calling the private constructor. A successful bind therefore
 * yields an object with no null views, while any missing ID aborts with an exception that names
 * it.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * All view fields are public and final, so callers read them directly and cannot swap them after
 * binding.
 */
public final class ListItemVipCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvUsageCount;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvVipCardName;

  @NonNull
  public final TextView tvVipCardPrice;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Takes the root and each child in the same order in which bind looks them up.
   */
  private ListItemVipCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSelect, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvUsageCount, @NonNull TextView tvValidDay,
      @NonNull TextView tvVipCardName, @NonNull TextView tvVipCardPrice,
      @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvUsageCount = tvUsageCount;
    this.tvValidDay = tvValidDay;
    this.tvVipCardName = tvVipCardName;
    this.tvVipCardPrice = tvVipCardPrice;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when parent is given; attachment is done by the addView
    // below so the binding is built from root either way.
    View root = inflater.inflate(R.layout.list_item_vip_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run from tv_select to tv_youhui, and each null result breaks out before the
    // remaining ones run. For example, if tv_tag2 is missing, the third check breaks,
    // tv_usage_count and later views are never searched, and the message names tv_tag2.
    missingId: {
      id = R.id.tv_select;
      // The generic return type is inferred from the variable, so a view of the wrong class under
      // this ID throws ClassCastException at the assignment rather than returning null.
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_usage_count;
      TextView tvUsageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageCount == null) {
        break missingId;
      }

      id = R.id.tv_valid_day;
      TextView tvValidDay = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDay == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_name;
      TextView tvVipCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardName == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_price;
      TextView tvVipCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new ListItemVipCardLayoutBinding((RelativeLayout) rootView, tvSelect, tvTag1, tvTag2,
          tvUsageCount, tvValidDay, tvVipCardName, tvVipCardPrice, tvYouhui);
    }
    // Reached only by a break, which leaves id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
