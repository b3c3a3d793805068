/*
 * Fills a home-feed row from an HpActivityBean: a text title plus two rounded banner images taken
 * from the first two content entries. bind sets the title, then loads each image and attaches a
 * click listener. Each image click reports the link under "discountEn", sends a
 * "home_discount_click" event with the slot number and link through trackClick, then routes to the
 * link. How an image loads depends on whether its ImageView has been measured yet.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.mall.model.HpActivityBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.ralsatra.waimai.utils.EventReporter;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultActivityStbViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

  @BindView(R.id.mall_hpm_coupon_area_2_title_tv)
  TextView tvTitle;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.iv_right)
  ImageView ivRight;

  private Context context;

  private String leftBannerUrl = "";
  private String rightBannerUrl = "";

  public ModultActivityStbViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    context = itemView.getContext();
  }

  @Override
  public void bind(@NonNull HomeItem homeItem) {
    HpActivityBean hpActivityBean = (HpActivityBean) homeItem.getData();
    // Unlike the image-title holders, the banner value here is shown as text rather than loaded as
    // a URL.
    if (hpActivityBean.getTitle() == null
        || TextUtils.isEmpty(hpActivityBean.getTitle().getBanner())) {
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setText(hpActivityBean.getTitle().getBanner());
      tvTitle.setOnClickListener(v -> onTitleClick(hpActivityBean, v));
      tvTitle.setVisibility(View.VISIBLE);
    }

    // Both images need entries 0 and 1, so a null or one-entry list returns before touching them.
    // This call then leaves the images and their listeners as they were.
    if (hpActivityBean.getContent() == null
        || hpActivityBean.getContent().size() < 2) {
      return;
    }

    // 左图
    String leftImg = hpActivityBean.getContent().get(0).getBanner();
    // A height of zero or less means layout has not measured the view yet, for example on the
    // first bind of a new holder, so the image loads without target dimensions.
    if (ivLeft.getMeasuredHeight() <= 0) {
      // 还没有测量完，直接加载原图
      CommonUtils.loadRounded(leftImg, ivLeft, 5, R.mipmap.home_yhzq_default_bg);
    } else if (!TextUtils.isEmpty(leftBannerUrl) && leftBannerUrl.equals(leftImg)) {
      // 已经测量完，加载刚好适合ImageView的图片
      CommonUtils.loadRoundedResized(leftImg, ivLeft, 5, R.mipmap.home_yhzq_default_bg,
          ivLeft.getMeasuredWidth(), ivLeft.getMeasuredHeight());
    } else {
      CommonUtils.loadRounded(leftImg, ivLeft, 5, R.mipmap.home_yhzq_default_bg);
    }
    ivLeft.setOnClickListener(v -> onLeftClick(hpActivityBean, v));

    // 右图
    String rightImg = hpActivityBean.getContent().get(1).getBanner();
    if (ivRight.getMeasuredHeight() <= 0) {
      // 还没有测量完，直接加载原图
      CommonUtils.loadRounded(rightImg, ivRight, 5, R.mipmap.home_yhzq_default_bg);
    } else if (!TextUtils.isEmpty(rightBannerUrl) && rightBannerUrl.equals(rightImg)) {
      // 已经测量完，加载刚好适合ImageView的图片
      CommonUtils.loadRoundedResized(rightImg, ivLeft, 5, R.mipmap.home_yhzq_default_bg,
          ivRight.getMeasuredWidth(), ivRight.getMeasuredHeight());
    } else {
      CommonUtils.loadRounded(rightImg, ivRight, 5, R.mipmap.home_yhzq_default_bg);
    }
    ivRight.setOnClickListener(v -> onRightClick(hpActivityBean, v));
  }

  private static void onTitleClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getTitle().getAdvlink(), "活动_title");
  }

  private void onLeftClick(HpActivityBean hpActivityBean, View view) {
    String advlink = hpActivityBean.getContent().get(0).getAdvlink();
    EventReporter.reportEvent("discountEn", "advlink", advlink);
    trackClick(advlink, "1");
    RouteUtils.route(advlink, "首页_优惠专区");
  }

  private void onRightClick(HpActivityBean hpActivityBean, View view) {
    String advlink = hpActivityBean.getContent().get(1).getAdvlink();
    EventReporter.reportEvent("discountEn", "advlink", advlink);
    trackClick(advlink, "2");
    RouteUtils.route(advlink, "首页_优惠专区");
  }

  /**
   * Builds a new map on each call, with the slot number under "index" and the link under "link".
   * The slot is "1" for the left image and "2" for the right.
   */
  private void trackClick(String advlink, String index) {
    Map<String, Object> params = new HashMap<>();
    params.put("index", index);
    params.put("link", advlink);
    EventReporter.reportEventWithMap("home_discount_click", params);
  }
}
