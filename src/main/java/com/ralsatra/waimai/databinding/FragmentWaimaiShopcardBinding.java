/*
 * Gives typed access to the views of the fragment_waimai_shopcard layout. inflate builds the tree,
 * and bind checks it for the list and the status view before constructing the immutable instance.
 * The container field is the root LinearLayout itself, so container and getRoot refer to the same
 * object.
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

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class FragmentWaimaiShopcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView contentView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MultipleStatusView multiplestatusview;

  private FragmentWaimaiShopcardBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView contentView, @NonNull LinearLayout container,
      @NonNull MultipleStatusView multiplestatusview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.container = container;
    this.multiplestatusview = multiplestatusview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiShopcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiShopcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_waimai_shopcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiShopcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      LRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // container takes the root directly instead of looking it up, so it can never be missing and
      // id is left unchanged. Both casts in bind assume a LinearLayout root and throw
      // ClassCastException otherwise.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.multiplestatusview;
      MultipleStatusView multiplestatusview = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusview == null) {
        break missingId;
      }

      return new FragmentWaimaiShopcardBinding((LinearLayout) rootView, contentView, container,
          multiplestatusview);
    }
    // This is reached only after a break, with id holding content_view or multiplestatusview,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
