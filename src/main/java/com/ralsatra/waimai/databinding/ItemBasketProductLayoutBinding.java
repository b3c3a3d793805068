/*
 * Binds the item_basket_product_layout layout, which has a LinearLayout root with one required
 * TextView, tv_basket_name. inflate creates the tree and bind looks the text view up, building the
 * immutable binding or throwing a NullPointerException that names the missing ID.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ItemBasketProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasketName;

  private ItemBasketProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBasketName) {
    this.rootView = rootView;
    this.tvBasketName = tvBasketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_basket_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, the code below can name tv_basket_name
    // in the exception message.
    missingId: {
      id = R.id.tv_basket_name;
      TextView tvBasketName = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBasketProductLayoutBinding((LinearLayout) rootView, tvBasketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
