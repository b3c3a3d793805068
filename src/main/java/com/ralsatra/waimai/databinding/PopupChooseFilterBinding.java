/*
 * Binds the filter chooser popup: three GridViews for peitype, tese and youhui choices, a touch
 * area, and two text views with the ids tv_determine and tv_emptied, all under a LinearLayout
 * root. inflate builds the tree and bind looks up the six children in a fixed order, stopping at
 * the first one it cannot find. The holder is built only when all six exist, and its fields then
 * never change.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PopupChooseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final GridView peiTypeGrid;

  @NonNull
  public final GridView teseGrid;

  @NonNull
  public final GridView youhuiGrid;

  @NonNull
  public final LinearLayout touchLayout;

  @NonNull
  public final TextView determineText;

  @NonNull
  public final TextView emptiedText;

  private PopupChooseFilterBinding(@NonNull LinearLayout root, @NonNull GridView peiTypeGrid,
      @NonNull GridView teseGrid, @NonNull GridView youhuiGrid, @NonNull LinearLayout touchLayout,
      @NonNull TextView determineText, @NonNull TextView emptiedText) {
    this.root = root;
    this.peiTypeGrid = peiTypeGrid;
    this.teseGrid = teseGrid;
    this.youhuiGrid = youhuiGrid;
    this.touchLayout = touchLayout;
    this.determineText = determineText;
    this.emptiedText = emptiedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is added to it below when asked.
    View root = inflater.inflate(R.layout.popup_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the exception at the end of the
    // method.
    missingId: {
      id = R.id.gridView_peitype;
      GridView peiTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (peiTypeGrid == null) {
        break missingId;
      }

      id = R.id.gridView_tese;
      GridView teseGrid = ViewBindings.findChildViewById(rootView, id);
      if (teseGrid == null) {
        break missingId;
      }

      // The third grid lookup; reaching it means both earlier grids were found.
      id = R.id.gridView_youhui;
      GridView youhuiGrid = ViewBindings.findChildViewById(rootView, id);
      if (youhuiGrid == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      LinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      // If tv_determine is absent while the grids and ll_touch exist, id stays tv_determine,
      // tv_emptied is never checked, and the message names tv_determine.
      id = R.id.tv_determine;
      TextView determineText = ViewBindings.findChildViewById(rootView, id);
      if (determineText == null) {
        break missingId;
      }

      id = R.id.tv_emptied;
      TextView emptiedText = ViewBindings.findChildViewById(rootView, id);
      if (emptiedText == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field of the holder is non-null.
      return new PopupChooseFilterBinding((LinearLayout) rootView, peiTypeGrid, teseGrid,
          youhuiGrid, touchLayout, determineText, emptiedText);
    }
    // Converts whichever id failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
