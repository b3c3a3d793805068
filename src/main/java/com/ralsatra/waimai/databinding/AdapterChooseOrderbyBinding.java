/*
 * Wraps a sort-option row from R.layout.adapter_choose_orderby, whose LinearLayout root holds a
 * name TextView and a selection ImageView. inflate creates the tree and defers to bind, which
 * resolves both children by ID and throws as soon as either one is absent.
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

public final class AdapterChooseOrderbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderbyName;

  @NonNull
  public final ImageView selected;

  private AdapterChooseOrderbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderbyName, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.orderbyName = orderbyName;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseOrderbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseOrderbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams during inflation. Attaching is done separately and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.adapter_choose_orderby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseOrderbyBinding bind(@NonNull View rootView) {
    int id;
    // orderby_name is checked before selected, so a layout missing both reports only orderby_name.
    missingId: {
      id = R.id.orderby_name;
      TextView orderbyName = ViewBindings.findChildViewById(rootView, id);
      if (orderbyName == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new AdapterChooseOrderbyBinding((LinearLayout) rootView, orderbyName, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
