/*
 * Binds the item_no_login layout, a ConstraintLayout holding an image view and two text views.
 * inflate creates the layout and passes its root to bind. bind finds ivTag, tvDes and tvLogin in
 * that order and throws naming the first one missing. Only a binding whose three references are
 * all non-null is returned, and each is set once through the private constructor.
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

/**
 * 无登录控件
 */
public final class ItemNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDes;

  /**
   * No click handling is attached to tvLogin here, so the code holding the binding must set it.
   */
  @NonNull
  public final TextView tvLogin;

  private ItemNoLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvDes, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvDes = tvDes;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookup order decides the reported ID. If ivTag is present and tvDes is not, id holds
    // R.id.tvDes when the block breaks, and tvLogin is not checked.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast runs after every lookup has succeeded, so a non-ConstraintLayout root with all
      // three children fails here with a ClassCastException.
      return new ItemNoLoginBinding((ConstraintLayout) rootView, ivTag, tvDes, tvLogin);
    }
    // getResourceName turns the stored ID into a name of the form package:id/tvDes, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
