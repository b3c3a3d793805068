/*
 * Binds fragment_waimai_home, rooted at a MultipleStatusView, to typed fields for five child views
 * plus the root. Inflation passes through bind, which finds the children by id in a fixed order
 * and throws, naming the first one absent. statusView and the private root refer to the same view,
 * which is obtained by casting rather than by searching.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.common.widget.AutoScrollTextView;
import com.ralsatra.waimai.R;

public final class FragmentWaimaiHomeBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AutoScrollTextView address;

  @NonNull
  public final ImageView backTopIv;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final LRecyclerView shopList;

  private FragmentWaimaiHomeBinding(@NonNull MultipleStatusView rootView,
      @NonNull AutoScrollTextView address, @NonNull ImageView backTopIv,
      @NonNull FrameLayout contentView, @NonNull MultipleStatusView statusView,
      @NonNull Toolbar homeToolbar, @NonNull LRecyclerView shopList) {
    this.rootView = rootView;
    this.address = address;
    this.backTopIv = backTopIv;
    this.contentView = contentView;
    this.statusView = statusView;
    this.homeToolbar = homeToolbar;
    this.shopList = shopList;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the layout until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_waimai_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in this order: if address and shop_list were both missing, the exception names
      // address.
      id = R.id.address;
      AutoScrollTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_top_iv;
      ImageView backTopIv = ViewBindings.findChildViewById(rootView, id);
      if (backTopIv == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast only after address, back_top_iv and content_view are found, so any one of
      // those that is missing is reported before a wrong root type.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.shop_list;
      LRecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the identical statusView.
      return new FragmentWaimaiHomeBinding((MultipleStatusView) rootView, address, backTopIv,
          contentView, statusView, homeToolbar, shopList);
    }
    // getResourceName yields a package:type/entry string, so the message ends with the missing
    // name, for example id/home_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
