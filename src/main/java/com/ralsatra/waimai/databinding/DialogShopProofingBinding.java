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
 * Binding for R.layout.dialog_shop_proofing, with a ConstraintLayout root. All four children must
 * exist for bind to return.
 */
public final class DialogShopProofingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicStyle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTip;

  private DialogShopProofingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPicStyle, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPicStyle = ivPicStyle;
    this.tvMessage = tvMessage;
    this.tvMessageTip = tvMessageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopProofingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopProofingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root even when parent is given.
    View root = inflater.inflate(R.layout.dialog_shop_proofing, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopProofingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the break reports the first missing view.
    int id;
    missingId: {
      // R.id.iv_close is shared with dialog_run_pick_time. Only views under rootView are searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic_style;
      ImageView ivPicStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivPicStyle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_tip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogShopProofingBinding((ConstraintLayout) rootView, ivClose, ivPicStyle,
          tvMessage, tvMessageTip);
    }
    // For example, a missing tv_message_tip gives "Missing required view with ID:
    // <package>:id/tv_message_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
