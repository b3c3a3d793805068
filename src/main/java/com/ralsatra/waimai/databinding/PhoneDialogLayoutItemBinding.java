/*
 * Binds the phone dialog item layout to a holder that exposes its ListViewForScrollView. It has
 * the same shape as the phone dialog binding: a LinearLayout root, the same Listview id and the
 * same lookup. Only the inflated layout resource differs. bind checks just the root type and that
 * one id, not which layout produced the tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ListViewForScrollView;
import com.ralsatra.waimai.R;

public final class PhoneDialogLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListViewForScrollView listView;

  private PhoneDialogLayoutItemBinding(@NonNull LinearLayout root,
      @NonNull ListViewForScrollView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneDialogLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is attached by hand below when asked.
    View root = inflater.inflate(R.layout.phone_dialog_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Listview;
      ListViewForScrollView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast needs the tree's top view to be a LinearLayout, or it throws ClassCastException.
      return new PhoneDialogLayoutItemBinding((LinearLayout) rootView, listView);
    }
    // When Listview is absent, the id still holds it, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
