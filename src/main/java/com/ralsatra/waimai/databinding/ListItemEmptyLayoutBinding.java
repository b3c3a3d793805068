package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * Binding for list_item_empty_layout. tag1Image and tag2Text are the ids tag1 and tag2 as they
 * stand; both are non-null after bind.
 */
public final class ListItemEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tag1Image;

  @NonNull
  public final TextView tag2Text;

  private ListItemEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tag1Image, @NonNull TextView tag2Text) {
    this.rootView = rootView;
    this.tag1Image = tag1Image;
    this.tag2Text = tag2Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked. Passing attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tag1;
      ImageView tag1Image = ViewBindings.findChildViewById(rootView, id);
      if (tag1Image == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2Text = ViewBindings.findChildViewById(rootView, id);
      if (tag2Text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. A view under tag1 that is
      // not an ImageView fails on its assignment above in the same way.
      return new ListItemEmptyLayoutBinding((ConstraintLayout) rootView, tag1Image, tag2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
