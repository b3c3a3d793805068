/*
 * Binds item_btn_time_layout, a LinearLayout root that holds a CountdownView with id countdown.
 * Both inflate overloads reach bind, which looks for the countdown under the root. If it is
 * absent, bind throws a NullPointerException naming the missing resource. The container field and
 * the root are the same LinearLayout object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.ralsatra.waimai.R;

public final class ItemBtnTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final LinearLayout container;

  private ItemBtnTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull CountdownView countdown,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.container = container;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the item's own root and not the parent,
    // which bind needs for its cast. Attaching then happens only on request.
    View root = inflater.inflate(R.layout.item_btn_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countdown;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // container needs no child lookup because it is the root itself, cast again, so both fields
      // refer to one view.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemBtnTimeLayoutBinding((LinearLayout) rootView, countdown, container);
    }
    // Reached only through break missingId, where id still holds R.id.countdown. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
