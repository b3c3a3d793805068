/*
 * Wraps a row layout whose root is itself a single TextView with no child views to look up, so
 * bind only checks for null and casts.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class ListItemSearchFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemSearchFooterLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the TextView rather than parent.
    View root = inflater.inflate(R.layout.list_item_search_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchFooterLayoutBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" on null; a non-null view that is not
    // a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemSearchFooterLayoutBinding((TextView) rootView);
  }
}
