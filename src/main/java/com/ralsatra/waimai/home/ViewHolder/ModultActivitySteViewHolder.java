/*
 * Fills a home-feed row from an HpActivityBean with an optional banner title image and four
 * rounded images: a big thumbnail, a big left image and two small images. Content entries 0 to 3
 * feed those four images in that order. Each click handler routes to the advlink at the same index
 * with a numbered source label. Clicks here only route, and no event is reported.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.mall.model.HpActivityBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultActivitySteViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.iv_big_thumb)
  ImageView ivBigThumb;
  @BindView(R.id.iv_big_left)
  ImageView ivLeftBig;
  @BindView(R.id.iv_small_left)
  ImageView ivSmallLeft;
  @BindView(R.id.iv_small_right)
  ImageView ivSmallRight;

  private Context context;

  public ModultActivitySteViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    context = itemView.getContext();
  }

  @Override
  public void bind(@NonNull HomeItem homeItem) {
    // The cast expects the adapter to pass only HomeItems whose data is an HpActivityBean.
    HpActivityBean hpActivityBean = (HpActivityBean) homeItem.getData();
    // The banner is treated as an image URL for Glide here. With no title or an empty URL, the
    // title image is hidden and gets no new listener.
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

    // All four images need entries 0 to 3. A null list or fewer than four entries ends bind after
    // the title, so none of the four images is loaded in this call.
    if (hpActivityBean.getContent() == null
        || hpActivityBean.getContent().size() < 4) {
      return;
    }

    String bigThumb = hpActivityBean.getContent().get(0).getBanner();
    CommonUtils.loadRounded(bigThumb, ivBigThumb, 5, R.mipmap.home_zstj_default_bg);
    ivBigThumb.setOnClickListener(v -> onBigThumbClick(hpActivityBean, v));

    String bigLeft = hpActivityBean.getContent().get(1).getBanner();
    CommonUtils.loadRounded(bigLeft, ivLeftBig, 5, R.mipmap.home_zstj_default_bg);
    ivLeftBig.setOnClickListener(v -> onLeftBigClick(hpActivityBean, v));

    String smallLeft = hpActivityBean.getContent().get(2).getBanner();
    CommonUtils.loadRounded(smallLeft, ivSmallLeft, 5, R.mipmap.home_zstj_default_bg);
    ivSmallLeft.setOnClickListener(v -> onSmallLeftClick(hpActivityBean, v));

    String smallRight = hpActivityBean.getContent().get(3).getBanner();
    CommonUtils.loadRounded(smallRight, ivSmallRight, 5, R.mipmap.home_zstj_default_bg);
    ivSmallRight.setOnClickListener(v -> onSmallRightClick(hpActivityBean, v));
  }

  /**
   * Reached only through the listener set after the title check passed, so getTitle() was non-null
   * when that listener was attached.
   */
  private static void onTitleClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getTitle().getAdvlink(), "活动_标题3");
  }

  private static void onBigThumbClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(0).getAdvlink(), "活动_1");
  }

  private static void onLeftBigClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(1).getAdvlink(), "活动_2");
  }

  private static void onSmallLeftClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(2).getAdvlink(), "活动_3");
  }

  private static void onSmallRightClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(3).getAdvlink(), "活动_4");
  }
}
