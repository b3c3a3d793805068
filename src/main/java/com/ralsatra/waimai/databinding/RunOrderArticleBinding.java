/*
 * Binds the run_order_article layout, whose root must be a LinearLayout. inflate builds the tree
 * and passes its root to bind. bind finds five required descendants by ID, an icon, a nested
 * layout and three text views, and hands them with the root to the private constructor. Callers
 * read and fill these views through the public fields and getRoot.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class RunOrderArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gouIcon;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView faAddrText;

  @NonNull
  public final TextView gouAddrText;

  @NonNull
  public final TextView orderInfoText;

  /**
   * Private, so every instance comes from bind, with each view already checked non-null.
   */
  private RunOrderArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView gouIcon,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView faAddrText, @NonNull TextView gouAddrText,
      @NonNull TextView orderInfoText) {
    this.rootView = rootView;
    this.gouIcon = gouIcon;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.faAddrText = faAddrText;
    this.gouAddrText = gouAddrText;
    this.orderInfoText = orderInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunOrderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.run_order_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunOrderArticleBinding bind(@NonNull View rootView) {
    // Breaks out on the first required child view that is missing.
    int id;
    // Lookups run in constructor order, with the root cast placed between them. A missing iv_gou
    // is reported before any later view is checked.
    missingId: {
      id = R.id.iv_gou;
      ImageView gouIcon = ViewBindings.findChildViewById(rootView, id);
      if (gouIcon == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      // Runs only after iv_gou and ll_order are found; a root of another type throws
      // ClassCastException here instead of reporting later missing views.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_fa_addr;
      TextView faAddrText = ViewBindings.findChildViewById(rootView, id);
      if (faAddrText == null) {
        break missingId;
      }

      id = R.id.tv_gou_addr;
      TextView gouAddrText = ViewBindings.findChildViewById(rootView, id);
      if (gouAddrText == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView orderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoText == null) {
        break missingId;
      }

      return new RunOrderArticleBinding((LinearLayout) rootView, gouIcon, orderLayout, rootLayout,
          faAddrText, gouAddrText, orderInfoText);
    }
    // id still holds the ID set just before the failed lookup; for example, a missing tv_gou_addr
    // leaves id equal to R.id.tv_gou_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
