/*
 * Binds the dialog_ordercancel_layout layout: an EditText, a TagFlowLayout, a GridView and two
 * TextViews under a LinearLayout root. The two inflate overloads differ only in parent handling,
 * and both return bind's result. So every binding, however it is obtained, has passed the same
 * five lookups. Fields are final and set once by the private constructor, so the references never
 * change for the life of the binding.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogOrdercancelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final GridView reasonGridView;

  @NonNull
  public final TextView giveUpText;

  @NonNull
  public final TextView okText;

  private DialogOrdercancelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText reasonEditText, @NonNull TagFlowLayout flowLayout,
      @NonNull GridView reasonGridView, @NonNull TextView giveUpText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.reasonEditText = reasonEditText;
    this.flowLayout = flowLayout;
    this.reasonGridView = reasonGridView;
    this.giveUpText = giveUpText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdercancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdercancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. Passing true
    // would return parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_ordercancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdercancelLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // findChildViewById has a generic return type, so a view under flowlayout that is not a
      // TagFlowLayout throws ClassCastException at this assignment rather than yielding null.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gv_reason;
      GridView reasonGridView = ViewBindings.findChildViewById(rootView, id);
      if (reasonGridView == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      TextView giveUpText = ViewBindings.findChildViewById(rootView, id);
      if (giveUpText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new DialogOrdercancelLayoutBinding((LinearLayout) rootView, reasonEditText, flowLayout,
          reasonGridView, giveUpText, okText);
    }
    // Reached only through break missingId, so id is the first of the five lookups that came back
    // null, in the order et_reason, flowlayout, gv_reason, tv_giveup, tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
