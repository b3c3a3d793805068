/*
 * Gives typed access to the phone dialog layout's single list view, a ListViewForScrollView, under
 * a LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up
 * the list by id and throws with that id's resource name if the list cannot be found.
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

public final class PhoneDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListViewForScrollView listView;

  private PhoneDialogLayoutBinding(@NonNull LinearLayout root,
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
  public static PhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.phone_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is spelled Listview in the resources, and the exception below reports that name if
      // the child cannot be found.
      id = R.id.Listview;
      ListViewForScrollView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new PhoneDialogLayoutBinding((LinearLayout) rootView, listView);
    }
    // getResourceName gives the readable name of the id that failed, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
