/*
 * Binds an inflated layout with a LinearLayout root to its TagFlowLayout and TextView children.
 * The inflate overloads build the tree and delegate to bind, which looks up both children in a
 * fixed order and throws if either is absent, so every returned instance has non-null fields.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterGuigeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout attrLayout;

  @NonNull
  public final TextView attrText;

  private AdapterGuigeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout attrLayout, @NonNull TextView attrText) {
    this.rootView = rootView;
    this.attrLayout = attrLayout;
    this.attrText = attrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuigeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuigeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent supply layout params. Attaching
    // afterwards keeps root as the inflated view, since inflate with true would return the parent
    // instead. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_guige_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuigeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tfl_attr;
      TagFlowLayout attrLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrLayout == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView attrText = ViewBindings.findChildViewById(rootView, id);
      if (attrText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new AdapterGuigeDialogBinding((LinearLayout) rootView, attrLayout, attrText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
