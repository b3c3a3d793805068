/*
 * Binds the list_item_huangou_layout layout to typed fields for one row. inflate builds the view
 * tree and passes its root to bind, which looks up the image and seven text views by id and wraps
 * them with the root ConstraintLayout. Binding is all-or-nothing: every child must be found or no
 * object is returned. The fields are final, so one instance always refers to the views it was
 * bound with.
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

public final class ListItemHuangouLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHuangou;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private ListItemHuangouLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivImage,
      @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvHuangou,
      @NonNull TextView tvMinus, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvHuangou = tvHuangou;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHuangouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHuangouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but adding to it is left to the check
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_huangou_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHuangouLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the first
    // child not found; later children are never searched once one is missing.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_huangou;
      TextView tvHuangou = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangou == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ListItemHuangouLayoutBinding((ConstraintLayout) rootView, ivImage, tvAdd, tvCount,
          tvHuangou, tvMinus, tvName, tvOldPrice, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_old_price yields a message ending in id/tv_old_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
