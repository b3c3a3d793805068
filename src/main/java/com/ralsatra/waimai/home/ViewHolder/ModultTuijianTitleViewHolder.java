/*
 * Binds a recommendation-module header row. It shows a banner image, loaded through Glide as a
 * bitmap, only when the bean's title is present and its style is "show". In every other case it
 * collapses the image with GONE.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.mall.model.HpRecommendBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultTuijianTitleViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

    @BindView(R.id.ivTitle)
    ImageView ivTitle;

    /**
     * Item view's context, captured once and reused for every Glide load.
     */
    private Context context;

    public ModultTuijianTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem item) {
        HpRecommendBean bean = (HpRecommendBean) item.getData();
        // A null title and any style other than exactly "show" both leave this false. The
        // comparison is case-sensitive, so "Show" also hides the banner.
        boolean showTitle = false;
        if(bean.getTitle() != null){
            if("show".equals(bean.getTitle().getStyle())){
                showTitle = true;
            }
        }
        if(showTitle){
            Glide.with(context).asBitmap().load(bean.getTitle().getPhoto()).into(ivTitle);
            ivTitle.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so a hidden title takes up no height in the list.
            ivTitle.setVisibility(View.GONE);
        }
    }
}
