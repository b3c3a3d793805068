/*
 * Holds references into the view tree inflated from layout_money_reward_item, a RelativeLayout
 * root with four required children: ivHead, tvContent, tvMoney and tvUser. Both inflate overloads
 * end in bind, which resolves the children by id and constructs the binding only when all four
 * exist.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutMoneyRewardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUser;

  /**
   * Reachable only from bind, so every field is set to a view that was actually found.
   */
  private LayoutMoneyRewardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.layout_money_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyRewardItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the first missing view.
    int id;
    missingId: {
      // Order is ivHead, tvContent, tvMoney, tvUser; with tvMoney missing, the first two succeed
      // and id stays at R.id.tvMoney for the message.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutMoneyRewardItemBinding((RelativeLayout) rootView, ivHead, tvContent, tvMoney,
          tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
