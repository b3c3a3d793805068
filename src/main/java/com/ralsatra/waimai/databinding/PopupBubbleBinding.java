/*
 * Holds the bubble popup's content area and its TriangleView under a RelativeLayout root. bind
 * looks up ll_content first and triangle_view second. The first one not found ends the lookup and
 * is the one reported, so a tree lacking both reports ll_content.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.dialog.actionsheet.TriangleView;
import com.ralsatra.waimai.R;

public final class PopupBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TriangleView triangleView;

  private PopupBubbleBinding(@NonNull RelativeLayout root, @NonNull LinearLayout contentLayout,
      @NonNull TriangleView triangleView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching; attaching follows by hand.
    View root = inflater.inflate(R.layout.popup_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ll_content id is also used by the base popup layout; this lookup only searches under
      // the rootView given here.
      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Checked only after ll_content was found; if it is absent, id now holds triangle_view for
      // the message.
      id = R.id.triangle_view;
      TriangleView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      // Both children were found, so the holder's fields are non-null.
      return new PopupBubbleBinding((RelativeLayout) rootView, contentLayout, triangleView);
    }
    // Names the id that failed, either ll_content or triangle_view, in the order they were
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
