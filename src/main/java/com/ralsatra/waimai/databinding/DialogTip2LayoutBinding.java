/*
 * Wraps an inflated dialog_tip2_layout tree so callers reach its title and message rows, their
 * text views and the positive and negative text views through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves every child id in a fixed
 * order and either builds the holder through the private constructor or throws, naming the first
 * id it could not find. An instance only keeps references: it never inflates again or changes the
 * views, so setting text and click handlers is up to the caller.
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

import com.ralsatra.waimai.R;

public final class DialogTip2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTipMessage;

  @NonNull
  public final LinearLayout llTipTitle;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TextView tipNegative;

  @NonNull
  public final TextView tipPositive;

  @NonNull
  public final TextView tipTitle;

  private DialogTip2LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTipMessage,
      @NonNull LinearLayout llTipTitle, @NonNull TextView tipMessage,
      @NonNull TextView tipNegative, @NonNull TextView tipPositive, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.llTipMessage = llTipMessage;
    this.llTipTitle = llTipTitle;
    this.tipMessage = tipMessage;
    this.tipNegative = tipNegative;
    this.tipPositive = tipPositive;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTip2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTip2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still use it for layout
    // parameters, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.dialog_tip2_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTip2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_tip_message;
      LinearLayout llTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTipMessage == null) {
        break missingId;
      }

      id = R.id.ll_tip_title;
      LinearLayout llTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTipTitle == null) {
        break missingId;
      }

      id = R.id.tip_message;
      TextView tipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipMessage == null) {
        break missingId;
      }

      id = R.id.tip_negative;
      TextView tipNegative = ViewBindings.findChildViewById(rootView, id);
      if (tipNegative == null) {
        break missingId;
      }

      id = R.id.tip_positive;
      TextView tipPositive = ViewBindings.findChildViewById(rootView, id);
      if (tipPositive == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      return new DialogTip2LayoutBinding((LinearLayout) rootView, llTipMessage, llTipTitle,
          tipMessage, tipNegative, tipPositive, tipTitle);
    }
    // Example: if ll_tip_message and ll_tip_title resolve but tip_message does not, id still holds
    // R.id.tip_message and the message ends with its full resource name in the form
    // package:id/tip_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
