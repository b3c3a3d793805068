/*
 * Binds the five child views of a search product row rooted in a ConstraintLayout: one image and
 * four text views. inflate builds the layout from its resource and passes the root to bind, which
 * can also be called on its own for an existing view. bind finds each id in a fixed order and
 * throws on the first one absent, so any returned binding has all fields set.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemSearchProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the id iv_product_phonto, whose spelling differs from the field name; a lookup
   * failure reports that id.
   */
  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSaled;

  /**
   * Reached only from bind; the argument order must match the parameter order here, not the order
   * of the lookups.
   */
  private ListItemSearchProductLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivProductPhoto, @NonNull TextView tvPraise,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSaled) {
    this.root = root;
    this.ivProductPhoto = ivProductPhoto;
    this.tvPraise = tvPraise;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSaled = tvSaled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSearchProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself; when attachToParent is true the row is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_search_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_product_phonto;
      ImageView ivProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_saled;
      TextView tvSaled = ViewBindings.findChildViewById(rootView, id);
      if (tvSaled == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ListItemSearchProductLayoutBinding((ConstraintLayout) rootView, ivProductPhoto,
          tvPraise, tvProductName, tvProductPrice, tvSaled);
    }
    // Example: with only tv_saled missing, the four earlier lookups pass, id holds R.id.tv_saled,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
