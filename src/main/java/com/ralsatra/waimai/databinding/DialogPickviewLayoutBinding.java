/*
 * Binds the dialog_pickview_layout layout: a PickerView, a nested RelativeLayout and two TextViews
 * inside a RelativeLayout root. bind finds the four views by id in order and constructs the
 * binding once all are present. inflate only produces the root view and defers to bind. The class
 * keeps view references and holds no other state.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.PickerView;
import com.ralsatra.waimai.R;

public final class DialogPickviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PickerView pickerView;

  /**
   * Found by the rl_pickerview id as a descendant of the root, so it is a distinct view from
   * getRoot even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout pickerContainer;

  @NonNull
  public final TextView determineText;

  @NonNull
  public final TextView timeText;

  private DialogPickviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PickerView pickerView, @NonNull RelativeLayout pickerContainer,
      @NonNull TextView determineText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.pickerContainer = pickerContainer;
    this.determineText = determineText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind whether or not it was attached, so attaching changes only
    // where the view lives, not the binding returned.
    View root = inflater.inflate(R.layout.dialog_pickview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickviewLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pickerview;
      PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.rl_pickerview;
      RelativeLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView determineText = ViewBindings.findChildViewById(rootView, id);
      if (determineText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new DialogPickviewLayoutBinding((RelativeLayout) rootView, pickerView, pickerContainer,
          determineText, timeText);
    }
    // If tv_time is the only absent view, the first three lookups succeed and id ends as
    // R.id.tv_time, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
