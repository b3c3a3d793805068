/*
 * Binds a single picture row from R.layout.adapter_detail_pic: a LinearLayout root wrapping one
 * ImageView found by ID. inflate builds the view tree and hands its root to bind, which either
 * returns the holder or throws naming the missing view.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterDetailPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailPic;

  private AdapterDetailPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailPic) {
    this.rootView = rootView;
    this.detailPic = detailPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailPicBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means detail_pic is missing.
    missingId: {
      id = R.id.detail_pic;
      ImageView detailPic = ViewBindings.findChildViewById(rootView, id);
      if (detailPic == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout but does
      // contain detail_pic throws ClassCastException here.
      return new AdapterDetailPicBinding((LinearLayout) rootView, detailPic);
    }
    // getResourceName gives the full name, e.g. "com.ralsatra.waimai:id/detail_pic", which the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
