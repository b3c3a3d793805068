/*
 * Shows an activity block on the home list made of a title banner and six content images, each of
 * which opens its own link on tap. bind casts the item data to HpActivityBean, loads the title
 * through Glide and loads the six images through CommonUtils.loadImage with a shared default
 * background. It also sets listeners that call static route handlers. Each handler reads the
 * captured bean by index when tapped, so the index used for an image and the index used for its
 * link must stay the same.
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

/**
 * desc:  活动模块-六宫格
 */

public class ModultActivitySthViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_top_left)
    ImageView ivLeftTop;
    @BindView(R.id.iv_top_right)
    ImageView ivRightTop;
    @BindView(R.id.iv_bottom_left)
    ImageView ivLeftBottom;
    @BindView(R.id.iv_bottom_right)
    ImageView ivRightBottom;
    @BindView(R.id.iv_top_middle)
    ImageView ivTopMiddle;
    @BindView(R.id.iv_bottom_middle)
    ImageView ivBottomMiddle;

    /**
     * Kept from the item view for the Glide request that loads the title.
     */
    private Context context;


    public ModultActivitySthViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        // The cast assumes the adapter gives this holder only HpActivityBean data; any other type
        // throws ClassCastException.
        HpActivityBean data = (HpActivityBean) homeItem.getData();

        // ============ 标题图 ============
        if (data.getTitle() != null && !TextUtils.isEmpty(data.getTitle().getBanner())) {
            Glide.with(context)
                    .asBitmap()
                    .load(data.getTitle().getBanner())
                    .into(ivTitle);
            ivTitle.setOnClickListener(view -> openTitleLink(data, view));

            ivTitle.setVisibility(View.VISIBLE);
        } else {
            // A missing title or an empty banner hides the title view, so a recycled holder does
            // not show an earlier item's title.
            ivTitle.setVisibility(View.GONE);
        }

        // ============ 内容图 ============
        if (data.getContent() != null && data.getContent().size() >= 6) {
            // Entries are read row by row: 0, 1 and 2 fill the top left, middle and right cells,
            // and 3, 4 and 5 fill the bottom left, middle and right cells. A null list or fewer
            // than six entries skips all six cells, so none is filled partly.
            CommonUtils.loadImage(data.getContent().get(0).getBanner(), ivLeftTop, 5, R.mipmap.home_zstj_default_bg);
            ivLeftTop.setOnClickListener(v -> openLeftTopLink(data, v));
            CommonUtils.loadImage(data.getContent().get(1).getBanner(), ivTopMiddle, 5, R.mipmap.home_zstj_default_bg);
            ivTopMiddle.setOnClickListener(v -> openTopMiddleLink(data, v));
            CommonUtils.loadImage(data.getContent().get(2).getBanner(), ivRightTop, 5, R.mipmap.home_zstj_default_bg);
            ivRightTop.setOnClickListener(v -> openRightTopLink(data, v));
            CommonUtils.loadImage(data.getContent().get(3).getBanner(), ivLeftBottom, 5, R.mipmap.home_zstj_default_bg);
            ivLeftBottom.setOnClickListener(v -> openLeftBottomLink(data, v));
            CommonUtils.loadImage(data.getContent().get(4).getBanner(), ivBottomMiddle, 5, R.mipmap.home_zstj_default_bg);
            ivBottomMiddle.setOnClickListener(v -> openBottomMiddleLink(data, v));
            CommonUtils.loadImage(data.getContent().get(5).getBanner(), ivRightBottom, 5, R.mipmap.home_zstj_default_bg);
            ivRightBottom.setOnClickListener(v -> openRightBottomLink(data, v));

        }
    }

    /**
     * These six handlers pass the same labels that ModultActivityStfViewHolder passes for entries
     * 0 to 5.
     */
    private static void openLeftTopLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(0).getAdvlink(), "活动_111");
    }
    private static void openTopMiddleLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(1).getAdvlink(), "活动_2");
    }
    private static void openRightTopLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(2).getAdvlink(), "活动_3");
    }
    private static void openLeftBottomLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(3).getAdvlink(), "活动_4");
    }
    private static void openBottomMiddleLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(4).getAdvlink(), "活动_5");
    }
    private static void openRightBottomLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(5).getAdvlink(), "活动_6");
    }
    /**
     * Reads getTitle at tap time. The listener is set only when the title was non-null at bind
     * time.
     */
    private static void openTitleLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getTitle().getAdvlink(), "活动_标题1");
    }
}
