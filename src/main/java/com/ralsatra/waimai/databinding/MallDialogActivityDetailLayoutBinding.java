/*
 * View binding for a share dialog layout: a close icon, a card and three text actions, all under a
 * LinearLayout root. Both inflate overloads inflate detached and attach afterwards, so bind always
 * gets the layout root. bind looks up the five children by id and either returns a binding whose
 * fields never change or throws naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/**
 * View binding for mall_dialog_activity_detail_layout: the share card and its share and save buttons.
 */
public final class MallDialogActivityDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvCircleFriends;

  @NonNull
  public final TextView tvSave;

  private MallDialogActivityDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull CardView cvCard, @NonNull TextView tvWx, @NonNull TextView tvCircleFriends, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.cvCard = cvCard;
    this.tvWx = tvWx;
    this.tvCircleFriends = tvCircleFriends;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, and parent is still used for
    // the root's layout params.
    View root = inflater.inflate(R.layout.mall_dialog_activity_detail_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogActivityDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it naming the first one missing.
    missingId: {
      id = R.id.cv_card;
      // Ids here use underscore names while the fields are camel case, so cv_card fills cvCard.
      // Lookups run by id name, so cv_card is checked first and is reported first when several
      // views are absent.
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_circle_friends;
      TextView tvCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleFriends == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The constructor takes the views in field order, which differs from lookup order, and the
      // root must be a LinearLayout or the cast throws.
      return new MallDialogActivityDetailLayoutBinding((LinearLayout) rootView, ivClose, cvCard, tvWx, tvCircleFriends, tvSave);
    }
    // The message carries the full resource name; for example, when only tv_wx is absent it ends
    // in id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
