/*
 * Shows a single large activity image under an optional title banner, and each of the two opens
 * its own link when tapped. bind casts the item data to HpActivityBean and loads both images
 * through CommonUtils.loadImage with the same default background. It then attaches listeners that
 * call static route handlers.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.mall.model.HpActivityBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

/**
 * desc:  活动模块-大图
 */

public class ModultActivityStgViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_big_thumb)
    ImageView ivBigThumb;

    private Context context;


    public ModultActivityStgViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        // The cast assumes this holder only ever receives HpActivityBean data; any other type
        // throws ClassCastException.
        HpActivityBean data = (HpActivityBean)homeItem.getData();

        // ============ 标题图 ============
        if (data.getTitle() != null && !TextUtils.isEmpty(data.getTitle().getBanner())) {
            CommonUtils.loadImage(data.getTitle().getBanner(), ivTitle, 5, R.mipmap.home_zstj_default_bg);
            ivTitle.setOnClickListener(view -> openTitleLink(data, view));

            ivTitle.setVisibility(View.VISIBLE);
        } else {
            ivTitle.setVisibility(View.GONE);
        }

        // ============ 内容图 ============
        if (data.getContent() != null && data.getContent().size() >= 1) {
            CommonUtils.loadImage(data.getContent().get(0).getBanner(), ivBigThumb, 5, R.mipmap.home_zstj_default_bg);
            ivBigThumb.setOnClickListener(v -> openBigThumbLink(data, v));
        }
    }

    /**
     * Reads entry 0 again when tapped, from the bean the listener captured, and routes its link
     * with a fixed label.
     */
    private static void openBigThumbLink(HpActivityBean data, View v) {
        RouteUtils.route(data.getContent().get(0).getAdvlink(), "活动_大图");
    }

    private static void openTitleLink(HpActivityBean data, View view) {
        RouteUtils.route(data.getTitle().getAdvlink(), "活动_标题5");
    }
}
