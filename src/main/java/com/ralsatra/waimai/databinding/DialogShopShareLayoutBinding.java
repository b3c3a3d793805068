/*
 * Wraps the dialog_shop_share_layout layout in typed references to twenty-one required child
 * views, including the app's own CircleImageView and MaxLineTagFlowLayout widgets. inflate builds
 * the tree from the layout and passes its root to bind. bind resolves every id in a fixed order
 * and builds the binding only when all are found; the first absent id ends the search and is named
 * in a NullPointerException. The references are final and set once, so each binding stays tied to
 * the tree it was built from.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.CircleImageView;
import com.ralsatra.waimai.widget.MaxLineTagFlowLayout;

public final class DialogShopShareLayoutBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShareCard;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * findChildViewById is generic, so the assignment adds a cast to CircleImageView. A view with
   * this id but another class fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CircleImageView ivShopLogo;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ImageView log;

  @NonNull
  public final Space space;

  /**
   * Typed as the app's MaxLineTagFlowLayout, so the view with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaxLineTagFlowLayout tflActivityTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleFriends;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDeliveryLabel2;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Looked up with the id v_bg; as with ll_label, the snake_case id maps to a camelCase field.
   */
  @NonNull
  public final View vBg;

  /**
   * The twenty-two parameters must stay in the same order as the arguments in bind. Most are
   * TextViews, so a swapped pair would compile and silently bind the wrong views.
   */
  private DialogShopShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShareCard, @NonNull View divider1, @NonNull ImageView ivBg,
      @NonNull ImageView ivQrCode, @NonNull CircleImageView ivShopLogo,
      @NonNull LinearLayout llLabel, @NonNull ImageView log, @NonNull Space space,
      @NonNull MaxLineTagFlowLayout tflActivityTag, @NonNull TextView tvCancel,
      @NonNull TextView tvCircleFriends, @NonNull TextView tvDeliveryLabel,
      @NonNull TextView tvDeliveryLabel2, @NonNull TextView tvPriceLabel, @NonNull TextView tvSave,
      @NonNull TextView tvShopName, @NonNull TextView tvTelegram, @NonNull TextView tvTimeLabel,
      @NonNull TextView tvWechat, @NonNull TextView tvWhatsapp, @NonNull View vBg) {
    this.rootView = rootView;
    this.cvShareCard = cvShareCard;
    this.divider1 = divider1;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivShopLogo = ivShopLogo;
    this.llLabel = llLabel;
    this.log = log;
    this.space = space;
    this.tflActivityTag = tflActivityTag;
    this.tvCancel = tvCancel;
    this.tvCircleFriends = tvCircleFriends;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDeliveryLabel2 = tvDeliveryLabel2;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
    this.tvTelegram = tvTelegram;
    this.tvTimeLabel = tvTimeLabel;
    this.tvWechat = tvWechat;
    this.tvWhatsapp = tvWhatsapp;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to create layout params. With attaching off it returns
    // the layout root, which is added to the parent manually when attachToParent is true; that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the break reports the first missing view.
    int id;
    // Twenty-one lookups run in sequence, and any null breaks to the throw below. For example, if
    // only tvWhatsapp is absent, the first nineteen lookups succeed and id is set to
    // R.id.tvWhatsapp. The break then skips the vBg lookup entirely.
    missingId: {
      id = R.id.cvShareCard;
      CardView cvShareCard = ViewBindings.findChildViewById(rootView, id);
      if (cvShareCard == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      CircleImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // The id ll_label is snake_case while the field is llLabel; a rename in the layout must
      // change both places.
      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.log;
      ImageView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tflActivityTag;
      MaxLineTagFlowLayout tflActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tflActivityTag == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCircleFriends;
      TextView tvCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleFriends == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLabel;
      TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLabel2;
      TextView tvDeliveryLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel2 == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTelegram;
      TextView tvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The final lookup; passing this check is the only way to reach the constructor call.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws a ClassCastException here
      // after all lookups have already succeeded.
      return new DialogShopShareLayoutBinding((ConstraintLayout) rootView, cvShareCard, divider1,
          ivBg, ivQrCode, ivShopLogo, llLabel, log, space, tflActivityTag, tvCancel, tvCircleFriends,
          tvDeliveryLabel, tvDeliveryLabel2, tvPriceLabel, tvSave, tvShopName, tvTelegram,
          tvTimeLabel, tvWechat, tvWhatsapp, vBg);
    }
    // getResourceName converts the numeric id left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
