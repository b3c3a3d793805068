/*
 * Gives typed access to the views of dialog_tip_layout: two LinearLayout rows, a title, a message
 * and two action text views, all fixed at construction. Callers either inflate through one of the
 * two inflate overloads or hand an already inflated root to bind. Both routes end in bind, which
 * looks up the six ids one after another and stops at the first that is absent. A returned
 * instance is always fully populated, because the private constructor is reached only after every
 * lookup has succeeded.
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

public final class DialogTipLayoutBinding implements ViewBinding {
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

  private DialogTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTipMessage,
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
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout root's width and height attributes and
    // nothing is attached, so the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_tip_message;
      LinearLayout llTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTipMessage == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several ids are absent the earliest in this
      // sequence is reported; with both tip_negative and tip_positive missing, the message names
      // tip_negative.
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

      return new DialogTipLayoutBinding((LinearLayout) rootView, llTipMessage, llTipTitle,
          tipMessage, tipNegative, tipPositive, tipTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
