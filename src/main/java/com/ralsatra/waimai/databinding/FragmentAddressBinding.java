/*
 * Binds the fragment_address layout, whose root is a MultipleStatusView wrapping one RecyclerView.
 * inflate builds the tree and hands it to bind, which throws a NullPointerException naming
 * content_view if that child is absent.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.waimai.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentAddressBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView contentView, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // statusView and rootView are the same object: the root is cast, not searched for, since
      // findChildViewById never matches the root itself. A root of another type throws
      // ClassCastException here.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentAddressBinding((MultipleStatusView) rootView, contentView, statusView);
    }
    // Only content_view can lead here, as it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
