/*
 * Binds the dialog_qrcode_pay layout: a ConstraintLayout root with two ImageViews, a CardView and
 * four TextViews. inflate builds the tree and delegates to bind, which performs seven lookups in
 * order and constructs the binding only if every one returns a view. Any absent id ends bind with
 * a NullPointerException naming that id, so an existing binding always has all seven references
 * set.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogQrcodePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CardView qrCodeCardContainer;

  @NonNull
  public final TextView qrMsgText;

  @NonNull
  public final TextView paidText;

  /**
   * findChildViewById searches every level below the root, so this image is found whether or not
   * it is nested inside the card container.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView qrTitleText;

  private DialogQrcodePayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull CardView qrCodeCardContainer, @NonNull TextView qrMsgText,
      @NonNull TextView paidText, @NonNull ImageView qrCodeImage, @NonNull TextView saveText,
      @NonNull TextView qrTitleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.qrCodeCardContainer = qrCodeCardContainer;
    this.qrMsgText = qrMsgText;
    this.paidText = paidText;
    this.qrCodeImage = qrCodeImage;
    this.saveText = saveText;
    this.qrTitleText = qrTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root view, which bind
    // casts to ConstraintLayout. Attaching to parent is done separately.
    View root = inflater.inflate(R.layout.dialog_qrcode_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodePayBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_qrcode_pay_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_card_container;
      // CardView comes from androidx.cardview; a view with this id of another class throws
      // ClassCastException at this assignment.
      CardView qrCodeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCardContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_pay_msg_tv;
      TextView qrMsgText = ViewBindings.findChildViewById(rootView, id);
      if (qrMsgText == null) {
        break missingId;
      }

      id = R.id.qr_code_pay_paid_tv;
      TextView paidText = ViewBindings.findChildViewById(rootView, id);
      if (paidText == null) {
        break missingId;
      }

      id = R.id.qr_code_pay_pic_iv;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_pay_save_tv;
      // If both the save and title views were missing, only qr_code_pay_save_tv would be reported,
      // since the check on its lookup exits first.
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.qr_code_pay_title_tv;
      TextView qrTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qrTitleText == null) {
        break missingId;
      }

      return new DialogQrcodePayBinding((ConstraintLayout) rootView, closeImage, qrCodeCardContainer,
          qrMsgText, paidText, qrCodeImage, saveText, qrTitleText);
    }
    // id now holds whichever of the seven ids failed first, from iv_qrcode_pay_close through
    // qr_code_pay_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
