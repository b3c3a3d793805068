/*
 * Gives typed access to the views of the layout_table_number layout: a LinearLayout root holding a
 * picker container, cancel and confirm texts, and a WheelPicker. The inflate methods build the
 * tree and pass it to bind, and bind can also be called directly on a tree that already exists.
 * bind finds all four children before the private constructor runs, so once an instance exists
 * every public field refers to a found view.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsatra.waimai.R;

public final class LayoutTableNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final WheelPicker wheelPicker;

  private LayoutTableNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout pickerLayout, @NonNull TextView cancelText, @NonNull TextView sureText,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.pickerLayout = pickerLayout;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. This lets parent supply layout
    // params while bind still gets the inflated root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_table_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_pickerview;
      RelativeLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      return new LayoutTableNumberBinding((LinearLayout) rootView, pickerLayout, cancelText,
          sureText, wheelPicker);
    }
    // Control reaches this point only through a break, so id still holds the lookup that failed.
    // For example, if the first two views are found, id is R.id.tvSure and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
