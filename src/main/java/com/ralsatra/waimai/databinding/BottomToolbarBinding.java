/*
 * Wraps the bottom_toolbar layout: a LinearLayout root with four LinearLayout children, exposed as
 * public final fields for the home, mine, order and shopcar entries. inflate creates the view tree
 * and hands it to bind. bind looks up the four children in a fixed order and either builds the
 * holder or throws a NullPointerException that names the first id it failed to find.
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

import com.ralsatra.waimai.R;

/**
 * A view binding class for the layout 'bottom_toolbar.xml' to make it easier to access
 * UI elements.
 */
public final class BottomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShopcar;

  private BottomToolbarBinding(@NonNull LinearLayout root, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llShopcar) {
    this.root = root;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llOrder = llOrder;
    this.llShopcar = llShopcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried.
    // For example, if ll_mine is absent, control reaches the throw with id = R.id.ll_mine, and
    // ll_order and ll_shopcar are never searched.
    missingId: {
      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_shopcar;
      LinearLayout llShopcar = ViewBindings.findChildViewById(rootView, id);
      if (llShopcar == null) {
        break missingId;
      }

      return new BottomToolbarBinding((LinearLayout) rootView, llHome, llMine, llOrder, llShopcar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
