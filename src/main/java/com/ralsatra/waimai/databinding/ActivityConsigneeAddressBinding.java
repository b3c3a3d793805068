/*
 * Inflates or adopts a layout whose root is a LinearLayout and holds references to an
 * LRecyclerView, a MultipleStatusView and a TextView found by id. Both inflate overloads end in
 * bind, which looks the three children up in order and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class ActivityConsigneeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView contentView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView tvAddAdress;

  private ActivityConsigneeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView contentView, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView tvAddAdress) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.multipleStatusView = multipleStatusView;
    this.tvAddAdress = tvAddAdress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsigneeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsigneeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching is done
    // afterwards by hand, and true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_consignee_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsigneeAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id naming the failed lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.content_view;
      // The generic result is cast to LRecyclerView on assignment, so a child with this id of
      // another view type throws ClassCastException, not the missing-view error.
      LRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.multiplestatusview;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tv_add_adress;
      TextView tvAddAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAdress == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById only searches below it; a
      // non-LinearLayout root throws ClassCastException here.
      return new ActivityConsigneeAddressBinding((LinearLayout) rootView, contentView,
          multipleStatusView, tvAddAdress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
