/*
 * Fills a home-feed row from an HpActivityBean with an optional banner title image and three
 * rounded images laid out as left, top and bottom. Content entries 0, 1 and 2 feed those three
 * images in that order. Each click handler reads its image's advlink from the same index and
 * routes to it with its own source label. The title image loads through Glide with the Context
 * kept by the constructor.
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

public class ModultActivityStcViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.iv_top)
  ImageView ivTop;
  @BindView(R.id.iv_bottom)
  ImageView ivBottom;

  private Context context;

  public ModultActivityStcViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    context = itemView.getContext();
  }

  @Override
  public void bind(@NonNull HomeItem homeItem) {
    HpActivityBean hpActivityBean = (HpActivityBean) homeItem.getData();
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

    // All three images need entries 0 to 2, so a null list or one with fewer than three entries
    // returns here. For example, a two-entry list sets the title only.
    if (hpActivityBean.getContent() == null
        || hpActivityBean.getContent().size() < 3) {
      return;
    }

    String leftImg = hpActivityBean.getContent().get(0).getBanner();
    // The 5 and the placeholder drawable are passed unchanged to CommonUtils.loadRounded, and the
    // other two images use the same values.
    CommonUtils.loadRounded(leftImg, ivLeft, 5, R.mipmap.home_yhzq_default_bg);
    ivLeft.setOnClickListener(v -> onLeftClick(hpActivityBean, v));

    String topImg = hpActivityBean.getContent().get(1).getBanner();
    CommonUtils.loadRounded(topImg, ivTop, 5, R.mipmap.home_yhzq_default_bg);
    ivTop.setOnClickListener(v -> onTopClick(hpActivityBean, v));

    String bottomImg = hpActivityBean.getContent().get(2).getBanner();
    CommonUtils.loadRounded(bottomImg, ivBottom, 5, R.mipmap.home_yhzq_default_bg);
    ivBottom.setOnClickListener(v -> onBottomClick(hpActivityBean, v));
  }

  /**
   * Routes with the title's advlink. The listener that calls this is only attached after the title
   * was found non-null.
   */
  private static void onTitleClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getTitle().getAdvlink(), "活动_title");
  }

  private static void onLeftClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(0).getAdvlink(), "活动_Left1");
  }

  private static void onTopClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(1).getAdvlink(), "活动_Top");
  }

  private static void onBottomClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getContent().get(2).getAdvlink(), "活动_Bottom");
  }
}
