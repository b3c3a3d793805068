/*
 * Exposes the classify chooser's left and right ListViews, the LinearLayout that holds the lists
 * and a separate touch area, all under a LinearLayout root. bind looks up left_list, ll_list,
 * ll_touch and right_list in that order and builds the holder only when all four exist. A tree
 * lacking any of them throws, naming the first absent id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PopupChooseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView leftList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout touchLayout;

  @NonNull
  public final ListView rightList;

  private PopupChooseClassifyBinding(@NonNull LinearLayout root, @NonNull ListView leftList,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout touchLayout,
      @NonNull ListView rightList) {
    this.root = root;
    this.leftList = leftList;
    this.listLayout = listLayout;
    this.touchLayout = touchLayout;
    this.rightList = rightList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and skips the return, so control falls through to the error
    // path with id set to the id that failed.
    missingId: {
      id = R.id.left_list;
      ListView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // If ll_touch is absent, left_list and ll_list were already found, right_list is never
      // looked up, and the message names ll_touch.
      id = R.id.ll_touch;
      LinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      id = R.id.right_list;
      ListView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new PopupChooseClassifyBinding((LinearLayout) rootView, leftList, listLayout,
          touchLayout, rightList);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
