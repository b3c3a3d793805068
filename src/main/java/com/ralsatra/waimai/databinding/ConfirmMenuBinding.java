/*
 * Binds the confirm_menu layout's product image and four text views to typed fields. The inflate
 * overloads create the layout, attach it to a parent by hand when asked, and hand the root to
 * bind. bind looks up the five children by id in order and builds the binding only when all of
 * them exist. A missing child stops the lookups and raises a NullPointerException carrying that
 * child's resource name.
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

public final class ConfirmMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final TextView tvCommNum;

  @NonNull
  public final TextView tvCommPices;

  @NonNull
  public final TextView tvCommTitle;

  @NonNull
  public final TextView tvOriginalPices;

  private ConfirmMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductPhoto,
      @NonNull TextView tvCommNum, @NonNull TextView tvCommPices, @NonNull TextView tvCommTitle,
      @NonNull TextView tvOriginalPices) {
    this.rootView = rootView;
    this.ivProductPhoto = ivProductPhoto;
    this.tvCommNum = tvCommNum;
    this.tvCommPices = tvCommPices;
    this.tvCommTitle = tvCommTitle;
    this.tvOriginalPices = tvOriginalPices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's own root. The parent only
    // supplies layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.confirm_menu, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmMenuBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If, say, tv_comm_pices is missing, id is left at R.id.tv_comm_pices, the last two lookups
    // never run, and the throw below names that id.
    missingId: {
      id = R.id.iv_product_photo;
      ImageView ivProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.tv_comm_num;
      TextView tvCommNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommNum == null) {
        break missingId;
      }

      id = R.id.tv_comm_pices;
      TextView tvCommPices = ViewBindings.findChildViewById(rootView, id);
      if (tvCommPices == null) {
        break missingId;
      }

      id = R.id.tv_comm_title;
      TextView tvCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_pices;
      TextView tvOriginalPices = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPices == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded; a root of any other
      // type fails here with ClassCastException.
      return new ConfirmMenuBinding((LinearLayout) rootView, ivProductPhoto, tvCommNum, tvCommPices,
          tvCommTitle, tvOriginalPices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
