/*
 * Binds an inflated layout with a LinearLayout root to an ImageView, a TextView and the root
 * itself. Only two children are looked up by id. The layout field is the root cast again, so it
 * and getRoot() return the same object.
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

public final class AdapterHotcommItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView commentPrice;

  private AdapterHotcommItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView commPic,
      @NonNull LinearLayout layout, @NonNull TextView commentPrice) {
    this.rootView = rootView;
    this.commPic = commPic;
    this.layout = layout;
    this.commentPrice = commentPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotcommItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotcommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hotcomm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotcommItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both are absent,
      // only R.id.iv_comm_pic is named.
      id = R.id.iv_comm_pic;
      ImageView commPic = ViewBindings.findChildViewById(rootView, id);
      if (commPic == null) {
        break missingId;
      }

      // No lookup here, because layout is the root itself, so no id is needed. This step can fail
      // only with ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_comment_price;
      TextView commentPrice = ViewBindings.findChildViewById(rootView, id);
      if (commentPrice == null) {
        break missingId;
      }

      return new AdapterHotcommItemBinding((LinearLayout) rootView, commPic, layout, commentPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
