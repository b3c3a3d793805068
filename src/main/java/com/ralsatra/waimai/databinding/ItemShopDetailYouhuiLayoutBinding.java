/*
 * Holds typed references to the title TextView and the SuperTextView of one
 * item_shop_detail_youhui_layout item under its LinearLayout root. Callers either inflate a fresh
 * instance, optionally attaching it to a parent, or bind an existing view. Both paths end in bind,
 * which resolves each child once so later updates skip findViewById.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class ItemShopDetailYouhuiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYouhuiTitle;

  @NonNull
  public final SuperTextView tvYouhuiWord;

  private ItemShopDetailYouhuiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvYouhuiTitle, @NonNull SuperTextView tvYouhuiWord) {
    this.rootView = rootView;
    this.tvYouhuiTitle = tvYouhuiTitle;
    this.tvYouhuiWord = tvYouhuiWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailYouhuiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailYouhuiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout params are created for it; attaching is left to the
    // explicit addView, so with attachToParent false the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.item_shop_detail_youhui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailYouhuiLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_youhui_title;
      TextView tvYouhuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTitle == null) {
        break missingId;
      }

      id = R.id.tv_youhui_word;
      SuperTextView tvYouhuiWord = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiWord == null) {
        break missingId;
      }

      return new ItemShopDetailYouhuiLayoutBinding((LinearLayout) rootView, tvYouhuiTitle,
          tvYouhuiWord);
    }
    // Reached only through break: id still holds the lookup that failed, e.g. tv_youhui_word when
    // the title was found but the word view was not, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
