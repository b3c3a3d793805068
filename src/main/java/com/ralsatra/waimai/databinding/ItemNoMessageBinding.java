/*
 * Binds the item_no_message layout, a ConstraintLayout holding an image view and two text views.
 * Either inflate overload inflates the layout and calls bind. bind looks up ivtag1, tag1 and
 * tvHistoryMessage in turn and throws naming the first absent one, so every binding it returns has
 * all three references set. The fields are final and are assigned only in the private constructor.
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

public final class ItemNoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivtag1;

  @NonNull
  public final TextView tag1;

  /**
   * No listener is attached to this view here, so any action on it belongs to the code that holds
   * the binding.
   */
  @NonNull
  public final TextView tvHistoryMessage;

  private ItemNoMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivtag1,
      @NonNull TextView tag1, @NonNull TextView tvHistoryMessage) {
    this.rootView = rootView;
    this.ivtag1 = ivtag1;
    this.tag1 = tag1;
    this.tvHistoryMessage = tvHistoryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if ivtag1 and tag1 are found but tvHistoryMessage is not, id holds
    // R.id.tvHistoryMessage when the block breaks, and the message names that ID.
    missingId: {
      id = R.id.ivtag1;
      ImageView ivtag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivtag1 == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tvHistoryMessage;
      TextView tvHistoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMessage == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type holding all three
      // children fails with a ClassCastException.
      return new ItemNoMessageBinding((ConstraintLayout) rootView, ivtag1, tag1, tvHistoryMessage);
    }
    // The ID still held in id is the one whose lookup failed, because each lookup assigns it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
