/*
 * Wraps the order_detail_order_info layout, exposing five TextViews under a LinearLayout root,
 * with no separate rootContainer field. inflate builds the tree and passes it to bind. bind finds
 * each TextView by id in a fixed order and constructs the holder only when all of them are
 * present. The first absent id ends bind with a NullPointerException naming it.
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

public final class OrderDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPayway;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTableNumber;

  private OrderDetailOrderInfoBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvOrderNote,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPayway,
      @NonNull TextView tvOrderTime, @NonNull TextView tvTableNumber) {
    this.rootLayout = rootLayout;
    this.tvOrderNote = tvOrderNote;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPayway = tvOrderPayway;
    this.tvOrderTime = tvOrderTime;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout parameters. Because attaching is done
    // separately below, the returned view is always the inflated root, and attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_order_note;
      // Each lookup must find a TextView. A view of another class under this id makes the
      // assignment throw ClassCastException.
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_payway;
      TextView tvOrderPayway = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayway == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvTableNumber;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      // The root is cast here, only after every lookup has passed. A root that is not a
      // LinearLayout therefore fails with ClassCastException instead of the missing-view message.
      return new OrderDetailOrderInfoBinding((LinearLayout) rootView, tvOrderNote, tvOrderNum,
          tvOrderPayway, tvOrderTime, tvTableNumber);
    }
    // If tvTableNumber is the only missing id, the four earlier lookups succeed, the break lands
    // here with id equal to R.id.tvTableNumber, and the message ends in tvTableNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
