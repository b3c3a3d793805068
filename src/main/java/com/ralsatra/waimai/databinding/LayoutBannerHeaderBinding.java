/*
 * Collects the ten child views of the layout_banner_header header, among them its banner carousel,
 * ad images and paging views, into one object. bind resolves the children in a fixed order,
 * stopping at the first absent one. The private constructor only stores them, so every field is
 * non-null once an instance exists. Callers reach the LinearLayout root through getRoot.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralsatra.common.widget.GridViewForScrollView;
import com.ralsatra.waimai.R;

public final class LayoutBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ad01Wai;

  @NonNull
  public final ImageView ad02Wai;

  @NonNull
  public final ImageView ad03Wai;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView ivHomeAd;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RelativeLayout rlVp;

  @NonNull
  public final GridViewForScrollView titleGv;

  @NonNull
  public final TextView tvMoreShop;

  @NonNull
  public final ViewPager viewpager;

  private LayoutBannerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ad01Wai,
      @NonNull ImageView ad02Wai, @NonNull ImageView ad03Wai, @NonNull ConvenientBanner banner,
      @NonNull ImageView ivHomeAd, @NonNull LinearLayout llDot, @NonNull RelativeLayout rlVp,
      @NonNull GridViewForScrollView titleGv, @NonNull TextView tvMoreShop,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ad01Wai = ad01Wai;
    this.ad02Wai = ad02Wai;
    this.ad03Wai = ad03Wai;
    this.banner = banner;
    this.ivHomeAd = ivHomeAd;
    this.llDot = llDot;
    this.rlVp = rlVp;
    this.titleGv = titleGv;
    this.tvMoreShop = tvMoreShop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens in the next step, so bind
    // always sees this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order; if both ad02_wai and viewpager were absent, the
      // exception would name ad02_wai because the search stops at the first null.
      id = R.id.ad01_wai;
      ImageView ad01Wai = ViewBindings.findChildViewById(rootView, id);
      if (ad01Wai == null) {
        break missingId;
      }

      id = R.id.ad02_wai;
      ImageView ad02Wai = ViewBindings.findChildViewById(rootView, id);
      if (ad02Wai == null) {
        break missingId;
      }

      id = R.id.ad03_wai;
      ImageView ad03Wai = ViewBindings.findChildViewById(rootView, id);
      if (ad03Wai == null) {
        break missingId;
      }

      id = R.id.banner;
      // findChildViewById is generic, so the ConvenientBanner type is taken from this assignment;
      // a view with this ID but of another class fails with ClassCastException here rather than
      // taking the missing-view path.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_home_ad;
      ImageView ivHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAd == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_vp;
      RelativeLayout rlVp = ViewBindings.findChildViewById(rootView, id);
      if (rlVp == null) {
        break missingId;
      }

      id = R.id.title_gv;
      GridViewForScrollView titleGv = ViewBindings.findChildViewById(rootView, id);
      if (titleGv == null) {
        break missingId;
      }

      id = R.id.tv_more_shop;
      TextView tvMoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new LayoutBannerHeaderBinding((LinearLayout) rootView, ad01Wai, ad02Wai, ad03Wai,
          banner, ivHomeAd, llDot, rlVp, titleGv, tvMoreShop, viewpager);
    }
    // id still holds the failed lookup, and getResourceName expands it to the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
