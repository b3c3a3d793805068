/*
 * Binds the adapter_servertime_item layout: a LinearLayout root, also exposed as container, with a
 * required ImageView iv_right_btn and TextView tv_time. bind looks these up in that order and
 * throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterServertimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same view as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final TextView tvTime;

  private AdapterServertimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightBtn, @NonNull LinearLayout container, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRightBtn = ivRightBtn;
    this.container = container;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServertimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServertimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent for layout params only; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_servertime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServertimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      // Cast without a lookup, so id is not changed and a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterServertimeItemBinding((LinearLayout) rootView, ivRightBtn, container,
          tvTime);
    }
    // Example: a layout lacking tv_time passes the image lookup and the cast, leaves id at
    // R.id.tv_time, and yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
