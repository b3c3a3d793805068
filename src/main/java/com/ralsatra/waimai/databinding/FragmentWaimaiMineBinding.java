/*
 * Binds fragment_waimai_mine, rooted at a LinearLayout, to fifteen typed child fields. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind resolves every child by id in a fixed order and throws at the first one missing. The root
 * is exposed only through getRoot and is cast only at construction, after all lookups have passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ListenerScrollView;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public final class FragmentWaimaiMineBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field holds the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id iv_mine_bg; the field name drops the iv prefix, so search the layout by the id,
   * not by the field name.
   */
  @NonNull
  public final ImageView mineBg;

  /**
   * Filled from id iv_mine_head, which must be a RoundImageView in the layout, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView mineHead;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMineCoupons;

  @NonNull
  public final LinearLayout llMineInfo;

  @NonNull
  public final LinearLayout llMineIntegral;

  @NonNull
  public final LinearLayout llMineLocation;

  @NonNull
  public final LinearLayout llMineRedbag;

  @NonNull
  public final LinearLayout llMineYue;

  @NonNull
  public final Toolbar mineToolbar;

  /**
   * Found under id scrollView, where the view must be a ListenerScrollView.
   */
  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final TextView tvDropOut;

  @NonNull
  public final TextView tvMineName;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private FragmentWaimaiMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineBg,
      @NonNull RoundImageView mineHead, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llInviteFriends, @NonNull LinearLayout llMineCollect,
      @NonNull LinearLayout llMineCoupons, @NonNull LinearLayout llMineInfo,
      @NonNull LinearLayout llMineIntegral, @NonNull LinearLayout llMineLocation,
      @NonNull LinearLayout llMineRedbag, @NonNull LinearLayout llMineYue,
      @NonNull Toolbar mineToolbar, @NonNull ListenerScrollView scrollView,
      @NonNull TextView tvDropOut, @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.mineBg = mineBg;
    this.mineHead = mineHead;
    this.llAboutUs = llAboutUs;
    this.llInviteFriends = llInviteFriends;
    this.llMineCollect = llMineCollect;
    this.llMineCoupons = llMineCoupons;
    this.llMineInfo = llMineInfo;
    this.llMineIntegral = llMineIntegral;
    this.llMineLocation = llMineLocation;
    this.llMineRedbag = llMineRedbag;
    this.llMineYue = llMineYue;
    this.mineToolbar = mineToolbar;
    this.scrollView = scrollView;
    this.tvDropOut = tvDropOut;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied until the view is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToRoot is false so inflate returns the
    // LinearLayout root itself, which bind casts later.
    View root = inflater.inflate(R.layout.fragment_waimai_mine, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run top to bottom, so if iv_mine_bg and tv_mine_name were both absent, only
      // iv_mine_bg is reported.
      id = R.id.iv_mine_bg;
      ImageView mineBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      RoundImageView mineHead = ViewBindings.findChildViewById(rootView, id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_invite_friends;
      LinearLayout llInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayout llMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_coupons;
      LinearLayout llMineCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llMineCoupons == null) {
        break missingId;
      }

      id = R.id.ll_mine_info;
      LinearLayout llMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMineInfo == null) {
        break missingId;
      }

      id = R.id.ll_mine_integral;
      LinearLayout llMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llMineIntegral == null) {
        break missingId;
      }

      id = R.id.ll_mine_location;
      LinearLayout llMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (llMineLocation == null) {
        break missingId;
      }

      id = R.id.ll_mine_redbag;
      LinearLayout llMineRedbag = ViewBindings.findChildViewById(rootView, id);
      if (llMineRedbag == null) {
        break missingId;
      }

      id = R.id.ll_mine_yue;
      LinearLayout llMineYue = ViewBindings.findChildViewById(rootView, id);
      if (llMineYue == null) {
        break missingId;
      }

      id = R.id.mine_toolbar;
      Toolbar mineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mineToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ListenerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_drop_out;
      TextView tvDropOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOut == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last. A root of the wrong type surfaces as
      // ClassCastException only once all fifteen children are found; otherwise the missing id is
      // reported first.
      return new FragmentWaimaiMineBinding((LinearLayout) rootView, mineBg, mineHead, llAboutUs,
          llInviteFriends, llMineCollect, llMineCoupons, llMineInfo, llMineIntegral, llMineLocation,
          llMineRedbag, llMineYue, mineToolbar, scrollView, tvDropOut, tvMineName);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the missing
    // entry, such as id/ll_mine_yue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
