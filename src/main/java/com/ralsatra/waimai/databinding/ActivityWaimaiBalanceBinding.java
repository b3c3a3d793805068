/*
 * Binds the activity_waimai_balance layout, whose root is itself a MultipleStatusView holding a
 * LinearLayout under content and an LRecyclerView under adress_recycleView. inflate builds the
 * tree and calls bind, which looks up the two children and reuses the root as the status view.
 * getRoot and statusView therefore hand back the same object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class ActivityWaimaiBalanceBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LRecyclerView adressRecycleView;

  @NonNull
  public final LinearLayout content;

  /**
   * Same object as rootView, so anything set through this field acts on the view getRoot returns.
   */
  @NonNull
  public final MultipleStatusView statusView;

  private ActivityWaimaiBalanceBinding(@NonNull MultipleStatusView rootView,
      @NonNull LRecyclerView adressRecycleView, @NonNull LinearLayout content,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.adressRecycleView = adressRecycleView;
    this.content = content;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaimaiBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaimaiBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_waimai_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaimaiBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups run in order, adress_recycleView then content, and a break leaves id holding the
    // first that failed.
    missingId: {
      id = R.id.adress_recycleView;
      LRecyclerView adressRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (adressRecycleView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot be reported missing; a root of another type
      // throws ClassCastException instead.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      // statusView fills both the root and the statusView parameters.
      return new ActivityWaimaiBalanceBinding(statusView, adressRecycleView,
              content, statusView);
    }
    // Reports the missing child by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
