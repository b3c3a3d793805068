/*
 * Binds an inflated layout with a RelativeLayout root to two ImageView children, del and then
 * detail_pic. inflate creates the view tree and delegates to bind, which throws if either child is
 * absent. Callers that already have the root view can call bind directly.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterImgAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView detailPic;

  private AdapterImgAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull ImageView detailPic) {
    this.rootView = rootView;
    this.del = del;
    this.detailPic = detailPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because the third argument is false, and
    // bind needs that root to find the children beneath it.
    View root = inflater.inflate(R.layout.adapter_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImgAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.detail_pic;
      ImageView detailPic = ViewBindings.findChildViewById(rootView, id);
      if (detailPic == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a RelativeLayout.
      return new AdapterImgAddBinding((RelativeLayout) rootView, del, detailPic);
    }
    // Reached only after a break; id then holds R.id.del or R.id.detail_pic, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
