/*
 * Fills one home-feed row from the HpActivityBean carried by a HomeItem: an optional banner image
 * as a title, and a horizontal list of coupon entries. The constructor binds the annotated views
 * and keeps the item view's Context, which bind later uses for Glide and for the list's layout
 * manager. Tapping the title routes to the title's advlink.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.mall.adapter.CommonRecyclerAdapter;
import com.ralsatra.mall.adapter.HpCouponAreaAdapter;
import com.ralsatra.mall.model.HpActivityBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.MallHpmRvItemCouponBinding;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultActivityStaViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.rv_coupons)
  RecyclerView rvCoupon;

  private Context context;

  public ModultActivityStaViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    context = itemView.getContext();
  }

  @Override
  public void bind(@NonNull HomeItem homeItem) {
    // The cast assumes the adapter only hands this holder items whose data is an HpActivityBean;
    // any other type throws ClassCastException.
    HpActivityBean hpActivityBean = (HpActivityBean) homeItem.getData();
    // A null title or an empty banner URL hides the image. The click listener is set only on the
    // branch where the title passed this check.
    if (hpActivityBean.getTitle() == null
        || TextUtils.isEmpty(hpActivityBean.getTitle().getBanner())) {
      ivTitle.setVisibility(View.GONE);
    } else {
      Glide.with(context)
          .asBitmap()
          .load(hpActivityBean.getTitle().getBanner())
          .into(ivTitle);
      ivTitle.setOnClickListener(v -> onTitleClick(hpActivityBean, v));
      ivTitle.setVisibility(View.VISIBLE);
    }

    // A fresh layout manager and adapter are built on every bind, so a recycled holder shows only
    // the current bean's coupons.
    rvCoupon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    CommonRecyclerAdapter<HpActivityBean.ContentBean, MallHpmRvItemCouponBinding> adapter
        = new HpCouponAreaAdapter();
    adapter.getItems().addAll(hpActivityBean.getContent());
    rvCoupon.setAdapter(adapter);
  }

  private static void onTitleClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getTitle().getAdvlink(), "活动");
  }
}
