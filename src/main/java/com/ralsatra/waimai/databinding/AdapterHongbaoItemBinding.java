/*
 * Binds an inflated item with a LinearLayout root to five TextView children. bind checks them in
 * the order tv_man, tv_money_mark, tv_num, tv_time, tv_title and returns only when all five are
 * found; otherwise it throws, naming the first absent id. The inflate overloads differ only in
 * whether a parent is given and whether the root is added to it.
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

import com.ralsatra.waimai.R;

public final class AdapterHongbaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView moneyMark;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterHongbaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView man,
      @NonNull TextView moneyMark, @NonNull TextView num, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.man = man;
    this.moneyMark = moneyMark;
    this.num = num;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHongbaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHongbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hongbao_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHongbaoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all five failed lookups. A successful pass returns
    // inside it, so reaching the lines after it always means some lookup returned null.
    missingId: {
      id = R.id.tv_man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      TextView moneyMark = ViewBindings.findChildViewById(rootView, id);
      if (moneyMark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterHongbaoItemBinding((LinearLayout) rootView, man, moneyMark, num, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
