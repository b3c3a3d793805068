/*
 * Shows a four-image activity block with an optional title banner and an optional background color
 * for the whole item. bind casts the item data to HpActivityBean, colors the item view, loads the
 * title through Glide and loads the four images through CommonUtils.loadImage. It then attaches
 * listeners that call static route handlers, and these read the captured bean by index when
 * tapped.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.graphics.Color;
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
 * desc:  活动模块-四分屏
 */

public class ModultActivityStiViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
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

    /**
     * Used only as the Glide context for the title.
     */
    private Context context;


    public ModultActivityStiViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        // The cast assumes this holder receives only HpActivityBean data; any other type throws
        // ClassCastException.
        HpActivityBean data = (HpActivityBean) homeItem.getData();

        // The color is stored without a leading '#', so one is prepended: ff8800 becomes #ff8800
        // for Color.parseColor, which throws IllegalArgumentException if the result is not a valid
        // color. An empty value leaves the background as it was.
        if (!TextUtils.isEmpty(data.getBackground_color())) {
            itemView.setBackgroundColor(Color.parseColor("#"+data.getBackground_color()));
        }

        // ============ 标题图 ============
        if (data.getTitle() != null && !TextUtils.isEmpty(data.getTitle().getBanner())) {
            Glide.with(context)
                    .asBitmap()
                    .load(data.getTitle().getBanner())
                    .into(ivTitle);
            ivTitle.setOnClickListener(view -> openTitleLink(data, view));

            ivTitle.setVisibility(View.VISIBLE);
        } else {
            ivTitle.setVisibility(View.GONE);
        }

        // ============ 内容图 ============
        if (data.getContent() != null && data.getContent().size() >= 4) {
            CommonUtils.loadImage(data.getContent().get(0).getBanner(), ivLeftTop, 5, R.mipmap.home_zstj_default_bg);
            ivLeftTop.setOnClickListener(v -> openLeftTopLink(data, v));
            CommonUtils.loadImage(data.getContent().get(1).getBanner(), ivRightTop, 5, R.mipmap.home_zstj_default_bg);
            ivRightTop.setOnClickListener(v -> openRightTopLink(data, v));
            CommonUtils.loadImage(data.getContent().get(2).getBanner(), ivLeftBottom, 5, R.mipmap.home_zstj_default_bg);
            ivLeftBottom.setOnClickListener(v -> openLeftBottomLink(data, v));
            CommonUtils.loadImage(data.getContent().get(3).getBanner(), ivRightBottom, 5, R.mipmap.home_zstj_default_bg);
            ivRightBottom.setOnClickListener(v -> openRightBottomLink(data, v));

        }
    }

    /**
     * Reads content entry 0 when tapped, from the bean the listener captured at bind time.
     */
    private static void openLeftTopLink(HpActivityBean data, View v) {
        RouteUtils.route(data.getContent().get(0).getAdvlink(), "活动_左上");
    }
    private static void openRightTopLink(HpActivityBean data, View v) {
        RouteUtils.route(data.getContent().get(1).getAdvlink(), "活动_右上");
    }
    private static void openLeftBottomLink(HpActivityBean data, View v) {
        RouteUtils.route(data.getContent().get(2).getAdvlink(), "活动_左下");
    }
    private static void openRightBottomLink(HpActivityBean data, View v) {
        RouteUtils.route(data.getContent().get(3).getAdvlink(), "活动_右下");
    }
    /**
     * The title listener is set only when getTitle was non-null at bind time, so this read relies
     * on the bean still having its title.
     */
    private static void openTitleLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getTitle().getAdvlink(), "活动_标题6");
    }
}
