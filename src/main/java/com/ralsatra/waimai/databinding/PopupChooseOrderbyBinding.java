/*
 * Binds the order-by popup, which has a touch area and a ListView of choices under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up ll_touch first and
 * orderby_list second, builds the holder only when both exist, and otherwise throws naming the
 * first one absent.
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

public final class PopupChooseOrderbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout touchLayout;

  @NonNull
  public final ListView orderbyList;

  private PopupChooseOrderbyBinding(@NonNull LinearLayout root, @NonNull LinearLayout touchLayout,
      @NonNull ListView orderbyList) {
    this.root = root;
    this.touchLayout = touchLayout;
    this.orderbyList = orderbyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupChooseOrderbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseOrderbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; attaching is done below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_orderby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseOrderbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ll_touch id is shared with the classify and filter popups; the lookup only searches
      // under this rootView.
      id = R.id.ll_touch;
      LinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      // If orderby_list is absent, id now holds it and the message names it; ll_touch was already
      // found.
      id = R.id.orderby_list;
      ListView orderbyList = ViewBindings.findChildViewById(rootView, id);
      if (orderbyList == null) {
        break missingId;
      }

      return new PopupChooseOrderbyBinding((LinearLayout) rootView, touchLayout, orderbyList);
    }
    // Maps the failing id to its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
