/*
 * Fills a home-feed row from an HpActivityBean: a text title and a two-by-two grid of rounded
 * images. Content entries 0 to 3 map to left-top, right-top, left-bottom and right-bottom, and
 * each cell's click handler reads the advlink at the same index. Every cell click does the same
 * three steps in order: report the link under "recommendEn", send "home_recommend_click" with the
 * slot number through trackClick, then route to the link. Title clicks only route, with their own
 * source label.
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

public class ModultActivityStdViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

  @BindView(R.id.mall_hpm_coupon_area_5_title_tv)
  TextView tvTitle;
  @BindView(R.id.iv_left_top)
  ImageView ivLeftTop;
  @BindView(R.id.iv_right_top)
  ImageView ivRightTop;
  @BindView(R.id.iv_left_bottom)
  ImageView ivLeftBottom;
  @BindView(R.id.iv_right_bottom)
  ImageView ivRightBottom;

  private Context context;

  public ModultActivityStdViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    context = itemView.getContext();
  }

  @Override
  public void bind(@NonNull HomeItem homeItem) {
    HpActivityBean hpActivityBean = (HpActivityBean) homeItem.getData();
    // The title banner string is set as the TextView's text; a missing title or an empty banner
    // hides the TextView instead.
    if (hpActivityBean.getTitle() == null
        || TextUtils.isEmpty(hpActivityBean.getTitle().getBanner())) {
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setText(hpActivityBean.getTitle().getBanner());
      tvTitle.setOnClickListener(v -> onTitleClick(hpActivityBean, v));
      tvTitle.setVisibility(View.VISIBLE);
    }

    // Needs all four entries. A null list or fewer than four entries returns here, so a
    // three-entry list, for example, fills none of the grid and sets no grid listeners in this
    // call.
    if (hpActivityBean.getContent() == null
        || hpActivityBean.getContent().size() < 4) {
      return;
    }

    String leftTopImg = hpActivityBean.getContent().get(0).getBanner();
    // The grid uses a different placeholder drawable from the two- and three-image holders.
    CommonUtils.loadRounded(leftTopImg, ivLeftTop, 5, R.mipmap.home_zstj_default_bg);
    ivLeftTop.setOnClickListener(v -> onFirstItemClick(hpActivityBean, v));

    String rightTopImg = hpActivityBean.getContent().get(1).getBanner();
    CommonUtils.loadRounded(rightTopImg, ivRightTop, 5, R.mipmap.home_zstj_default_bg);
    ivRightTop.setOnClickListener(v -> onSecondItemClick(hpActivityBean, v));

    String leftBottomImg = hpActivityBean.getContent().get(2).getBanner();
    CommonUtils.loadRounded(leftBottomImg, ivLeftBottom, 5, R.mipmap.home_zstj_default_bg);
    ivLeftBottom.setOnClickListener(v -> onThirdItemClick(hpActivityBean, v));

    String rightBottomImg = hpActivityBean.getContent().get(3).getBanner();
    CommonUtils.loadRounded(rightBottomImg, ivRightBottom, 5, R.mipmap.home_zstj_default_bg);
    ivRightBottom.setOnClickListener(v -> onFourthItemClick(hpActivityBean, v));
  }

  private static void onTitleClick(HpActivityBean hpActivityBean, View view) {
    RouteUtils.route(hpActivityBean.getTitle().getAdvlink(), "首页_专属推荐_标题");
  }

  private void onFirstItemClick(HpActivityBean hpActivityBean, View view) {
    String advlink = hpActivityBean.getContent().get(0).getAdvlink();
    EventReporter.reportEvent("recommendEn", "advlink", advlink);
    // Slot numbers passed to trackClick run from "1" to "4", in the same order as the content
    // indices 0 to 3.
    trackClick(advlink, "1");
    RouteUtils.route(advlink, "首页_专属推荐");
  }

  private void onSecondItemClick(HpActivityBean hpActivityBean, View view) {
    String advlink = hpActivityBean.getContent().get(1).getAdvlink();
    EventReporter.reportEvent("recommendEn", "advlink", advlink);
    trackClick(advlink, "2");
    RouteUtils.route(advlink, "首页_专属推荐");
  }

  private void onThirdItemClick(HpActivityBean hpActivityBean, View view) {
    String advlink = hpActivityBean.getContent().get(2).getAdvlink();
    EventReporter.reportEvent("recommendEn", "advlink", advlink);
    trackClick(advlink, "3");
    RouteUtils.route(advlink, "首页_专属推荐");
  }

  private void onFourthItemClick(HpActivityBean hpActivityBean, View view) {
    String advlink = hpActivityBean.getContent().get(3).getAdvlink();
    EventReporter.reportEvent("recommendEn", "advlink", advlink);
    trackClick(advlink, "4");
    RouteUtils.route(advlink, "首页_专属推荐");
  }

  /**
   * Each call builds its own map, holding the slot under "index" and the link under "link", and
   * passes it to EventReporter.reportEventWithMap.
   */
  private void trackClick(String advlink, String index) {
    Map<String, Object> params = new HashMap<>();
    params.put("index", index);
    params.put("link", advlink);
    EventReporter.reportEventWithMap("home_recommend_click", params);
  }
}
