/*
 * Binds item_life_service_history, a LinearLayout root that contains the LinearLayouts llHead and
 * llParams and the TextViews tvPrice, tvStatus, tvTime, tvTimeDetail and tvTitle. inflate hands
 * the new view to bind, which looks up each child by id in a fixed order and stops at the first
 * one not found. All seven children must be present, or binding fails with a NullPointerException
 * naming the absent id.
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

public final class ItemLifeServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemLifeServiceHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llParams, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llParams = llParams;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeDetail = tvTimeDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate-then-attach order means the returned root is the item's own LinearLayout, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_life_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeServiceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a lookup fails, id names exactly the
      // view reported in the exception. For example, if llHead exists but llParams does not, id is
      // R.id.llParams at the break.
      id = R.id.llHead;
      // findChildViewById searches the descendants of rootView. The result is assigned to the
      // declared type, so a view of another class under this id fails with a ClassCastException
      // rather than returning null.
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDetail;
      TextView tvTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself is cast to LinearLayout
      // here.
      return new ItemLifeServiceHistoryBinding((LinearLayout) rootView, llHead, llParams, tvPrice,
          tvStatus, tvTime, tvTimeDetail, tvTitle);
    }
    // Runs only after a break, and turns the numeric id into its resource name so that the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
