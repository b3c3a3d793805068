/*
 * Binds the item_no_shop_layout layout, whose ConstraintLayout root holds an image view and a text
 * view. inflate creates the layout and passes the root to bind. bind first takes the root as
 * contentLayout, then requires tag2 and tag3, and throws naming the first one missing. The root is
 * therefore reachable both through getRoot and through contentLayout.
 */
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

public final class ItemNoShopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself rather than a looked-up child, so it is the same reference getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final TextView tag3;

  private ItemNoShopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView tag2, @NonNull TextView tag3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new root. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_no_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoShopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException even if both children exist.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // For example, if tag2 is missing, the block breaks with id holding R.id.tag2, and tag3 is
      // never searched for.
      id = R.id.tag2;
      ImageView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      return new ItemNoShopLayoutBinding((ConstraintLayout) rootView, contentLayout, tag2, tag3);
    }
    // This line is reached only by a break from the block, and id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
