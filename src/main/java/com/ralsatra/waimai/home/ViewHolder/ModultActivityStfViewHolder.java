/*
 * Shows an activity block on the home list made of a title banner and six content tiles, each of
 * which opens its own link when tapped. The constructor binds the views through ButterKnife and
 * keeps the item's Context. bind casts the HomeItem's data to HpActivityBean, fills the title and
 * the six tiles, and installs click listeners. Each listener calls a static handler that reads the
 * same bean again by index when the tap happens, then passes the link with a fixed label to
 * RouteUtils.route.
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
 * desc:  活动模块-六图
 */

public class ModultActivityStfViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left_one)
    ImageView ivLeftOne;
    @BindView(R.id.iv_left_two)
    ImageView ivLeftTwo;
    @BindView(R.id.iv_right_one)
    ImageView ivRightOne;
    @BindView(R.id.iv_right_two)
    ImageView ivRightTwo;

    /**
     * Taken from the item view in the constructor and used only as the Glide context for the title
     * banner.
     */
    private Context context;


    public ModultActivityStfViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        // The cast assumes the adapter sends only HpActivityBean data to this holder; any other
        // data type throws ClassCastException here.
        HpActivityBean data = (HpActivityBean)homeItem.getData();

        // ============ 标题图 ============
        if (data.getTitle() != null && !TextUtils.isEmpty(data.getTitle().getBanner())) {
            // The title goes straight through Glide as a bitmap, without the default background
            // that the content tiles get from CommonUtils.loadImage.
            Glide.with(context)
                    .asBitmap()
                    .load(data.getTitle().getBanner())
                    .into(ivTitle);
            ivTitle.setOnClickListener(view -> openTitleLink(data, view));

            ivTitle.setVisibility(View.VISIBLE);
        } else {
            // A null title or an empty banner hides the title view, so a recycled holder does not
            // show an earlier item's title.
            ivTitle.setVisibility(View.GONE);
        }

        // ============ 内容图 ============
        if (data.getContent() != null && data.getContent().size() >= 6) {
            // The tile is fixed by list position: entries 0 to 5 go to left, right, left one, left
            // two, right one and right two, in that order. With a null list or fewer than six
            // entries the whole block is skipped, and the tiles keep whatever image and listener
            // they already had.
            CommonUtils.loadImage(data.getContent().get(0).getBanner(), ivLeft, 5, R.mipmap.home_zstj_default_bg);
            ivLeft.setOnClickListener(v -> openLeftLink(data, v));
            CommonUtils.loadImage(data.getContent().get(1).getBanner(), ivRight, 5, R.mipmap.home_zstj_default_bg);
            ivRight.setOnClickListener(v -> openRightLink(data, v));
            CommonUtils.loadImage(data.getContent().get(2).getBanner(), ivLeftOne, 5, R.mipmap.home_zstj_default_bg);
            ivLeftOne.setOnClickListener(v -> openLeftOneLink(data, v));
            CommonUtils.loadImage(data.getContent().get(3).getBanner(), ivLeftTwo, 5, R.mipmap.home_zstj_default_bg);
            ivLeftTwo.setOnClickListener(v -> openLeftTwoLink(data, v));
            CommonUtils.loadImage(data.getContent().get(4).getBanner(), ivRightOne, 5, R.mipmap.home_zstj_default_bg);
            ivRightOne.setOnClickListener(v -> openRightOneLink(data, v));
            CommonUtils.loadImage(data.getContent().get(5).getBanner(), ivRightTwo, 5, R.mipmap.home_zstj_default_bg);
            ivRightTwo.setOnClickListener(v -> openRightTwoLink(data, v));

        }
    }

    /**
     * Reads content entry 0 when the tap happens, not at bind time, from the bean the listener
     * captured.
     */
    private static void openLeftLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(0).getAdvlink(), "活动_111");
    }
    private static void openRightLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(1).getAdvlink(), "活动_2");
    }
    private static void openLeftOneLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(2).getAdvlink(), "活动_3");
    }
    private static void openLeftTwoLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(3).getAdvlink(), "活动_4");
    }
    private static void openRightOneLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(4).getAdvlink(), "活动_5");
    }
    private static void openRightTwoLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getContent().get(5).getAdvlink(), "活动_6");
    }
    private static void openTitleLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getTitle().getAdvlink(), "活动_标题4");
    }
}
