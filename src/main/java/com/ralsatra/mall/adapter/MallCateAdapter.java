/*
 * Binds category entries into fixed-width grid cells, each showing an image and a title, and
 * forwards taps to the base adapter's item listener. The title can be tinted by an optional hex
 * color string. The width is forced onto each new cell's layout params, so every cell has the same
 * width whatever the layout file says.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.mall.model.HpCategoryBean;
import com.ralsatra.waimai.R;

public class MallCateAdapter extends BaseRvAdapter<HpCategoryBean.ContentBean> {

    /**
     * Pixel width applied to every cell; MallCateVpAdapter passes the screen width divided by its
     * column count.
     */
    private final int itemWidth;
    /**
     * Hex color given without the leading '#'. When it is null or empty, the layout's own text
     * color is kept.
     */
    private String textColor;

    public MallCateAdapter(Context context, int itemWidth, String textColor) {
        super(context);
        this.itemWidth = itemWidth;
        this.textColor = textColor;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The cast assumes the parent gave the inflated view RecyclerView layout params; writing
        // the width and setting them back fixes the cell width before the first layout.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_item_home_cate_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, final int position) {
        final HpCategoryBean.ContentBean contentBean = items.get(position);
        CommonUtils.loadImage(contentBean.getBanner(), (ImageView) viewHolder.findView(R.id.iv_cate),
                R.mipmap.app_picture_default_circle);

        viewHolder.setTextValue(contentBean.getTitle(), R.id.tv_cate_name);
        // A value Color.parseColor rejects, such as "xyz" turning into "#xyz", throws and falls
        // back to "#333333".
        if (!TextUtils.isEmpty(textColor)) {
            try {
                ((TextView) viewHolder.findView(R.id.tv_cate_name)).setTextColor(Color.parseColor("#" + textColor));
            } catch (Exception e) {
                //颜色值无法解析时使用默认文字颜色
                ((TextView) viewHolder.findView(R.id.tv_cate_name)).setTextColor(Color.parseColor("#333333"));
            }
        }

        // The position captured here is the one from bind time, and it is passed to the listener
        // as it is.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position, contentBean, view));
    }

    /**
     * The view argument is not used; only position and item reach the listener, and only when one
     * is set.
     */
    private void onItemClick(int position, HpCategoryBean.ContentBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }
}
