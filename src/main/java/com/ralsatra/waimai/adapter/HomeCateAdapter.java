/*
 * Binds home category entries into grid cells of a fixed width. Each cell shows an icon, a title
 * and, when a color was given, that title color. A tap reports the position and entry to the item
 * click listener. The column width is applied to each cell's layout params as it is created, so
 * all cells on a page share the width that the caller passes in.
 */
package com.ralsatra.waimai.adapter;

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
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.Module3Bean;

import listener.OnItemClickListener2;

public class HomeCateAdapter extends BaseRvAdapter<Module3Bean.ContentBean> {
    /**
     * Cell width in pixels, written over the inflated layout's width.
     */
    private final int columnWidth;
    /**
     * Hex digits without the leading '#'; for example "FF5500" becomes "#FF5500". Null or empty
     * leaves the layout's text color. Color.parseColor throws on text that is not a valid color.
     */
    private String color;

    public HomeCateAdapter(Context context, int columnWidth, String color) {
        super(context);
        this.columnWidth = columnWidth;
        this.color = color;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_item_home_cate_layout;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The cast expects the inflated item to carry RecyclerView layout params, which is the
        // case when it is created by a RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        params.width = columnWidth;
        baseViewHolder.itemView.setLayoutParams(params);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final Module3Bean.ContentBean contentBean = items.get(position);
        // Shows the default circle image for the icon view.
        CommonUtils.loadImage(contentBean.getPhoto(), (ImageView) holder.findView(R.id.iv_cate), R.mipmap.app_picture_default_circle);
        holder.setTextValue(contentBean.getTitle(), R.id.tv_cate_name);
        if (!TextUtils.isEmpty(color)) {
            TextView textView = (TextView) holder.findView(R.id.tv_cate_name);
            textView.setTextColor(Color.parseColor("#" + color));
        }
        // The lambda captures the position and entry at bind time.
        holder.itemView.setOnClickListener((view) ->
            onItemClick(position, contentBean, view));
    }

    private void onItemClick(int position, Module3Bean.ContentBean contentBean, View view) {
        // Uses the itemClickListener that this class inherits. When it is null, taps are ignored.
        OnItemClickListener2<Module3Bean.ContentBean> listener = itemClickListener;
        if (listener != null) {
            listener.onItemClick(position, contentBean);
        }
    }
}
