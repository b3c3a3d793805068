/*
 * Holds direct references to the views of the evaluation_shop layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * eight child views by ID in a fixed order and stops at the first one that is absent. The private
 * constructor only stores what bind found, so any instance that is returned has every field
 * non-null, and getRoot returns the LinearLayout that bind was given.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.GridViewForScrollView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public final class EvaluationShopBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to LinearLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewForScrollView PhonoGrild;

  @NonNull
  public final AppCompatCheckBox cbHideName;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText etEvaShop;

  @NonNull
  public final RatingBar rbEvaShop;

  @NonNull
  public final RoundImageView rivEvaShopLogo;

  @NonNull
  public final TextView shopReply;

  @NonNull
  public final TextView tvEvaShopName;

  private EvaluationShopBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollView PhonoGrild, @NonNull AppCompatCheckBox cbHideName,
      @NonNull TextView contentText, @NonNull EditText etEvaShop, @NonNull RatingBar rbEvaShop,
      @NonNull RoundImageView rivEvaShopLogo, @NonNull TextView shopReply,
      @NonNull TextView tvEvaShopName) {
    this.rootView = rootView;
    this.PhonoGrild = PhonoGrild;
    this.cbHideName = cbHideName;
    this.contentText = contentText;
    this.etEvaShop = etEvaShop;
    this.rbEvaShop = rbEvaShop;
    this.rivEvaShopLogo = rivEvaShopLogo;
    this.shopReply = shopReply;
    this.tvEvaShopName = tvEvaShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent, no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root comes back
    // rather than the parent, while the parent's layout parameters are still applied; addView then
    // attaches it. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.evaluation_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationShopBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the message below names exactly the
    // first missing view.
    int id;
    missingId: {
      id = R.id.PhonoGrild;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      GridViewForScrollView PhonoGrild = ViewBindings.findChildViewById(rootView, id);
      if (PhonoGrild == null) {
        break missingId;
      }

      id = R.id.cb_hide_name;
      AppCompatCheckBox cbHideName = ViewBindings.findChildViewById(rootView, id);
      if (cbHideName == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.et_eva_shop;
      EditText etEvaShop = ViewBindings.findChildViewById(rootView, id);
      if (etEvaShop == null) {
        break missingId;
      }

      id = R.id.rb_eva_shop;
      RatingBar rbEvaShop = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaShop == null) {
        break missingId;
      }

      id = R.id.riv_eva_shop_logo;
      RoundImageView rivEvaShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivEvaShopLogo == null) {
        break missingId;
      }

      id = R.id.shop_reply;
      TextView shopReply = ViewBindings.findChildViewById(rootView, id);
      if (shopReply == null) {
        break missingId;
      }

      id = R.id.tv_eva_shop_name;
      TextView tvEvaShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaShopName == null) {
        break missingId;
      }

      return new EvaluationShopBinding((LinearLayout) rootView, PhonoGrild, cbHideName, contentText,
          etEvaShop, rbEvaShop, rivEvaShopLogo, shopReply, tvEvaShopName);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable resource name
    // for the message instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
