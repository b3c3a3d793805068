/*
 * Binds the service time bottom sheet layout, holding a close image, a title text and two
 * ListViews, left and right, under a LinearLayout root. bind resolves the four children in order
 * and throws on the first absent one, naming its ID. The inflate overloads only create the view
 * tree and hand it to bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutBottomSrviceTimeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ListView leftList;

  @NonNull
  public final ListView rightList;

  @NonNull
  public final TextView titleText;

  private LayoutBottomSrviceTimeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ListView leftList, @NonNull ListView rightList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftList = leftList;
    this.rightList = rightList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSrviceTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSrviceTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params; when
    // attachToParent is true the root is then added as the last child of parent.
    View root = inflater.inflate(R.layout.layout_bottom_srvice_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSrviceTimeSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // iv_close is the same ID name the settlement sheet uses for its close button, so both share
      // one R.id constant; the lookup is scoped to this rootView, so they do not clash.
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.left_list;
      ListView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.right_list;
      ListView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      // Looked up last, so a missing title is reported only when the close image and both lists
      // were found.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutBottomSrviceTimeSheetBinding((LinearLayout) rootView, closeButton, leftList,
          rightList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
