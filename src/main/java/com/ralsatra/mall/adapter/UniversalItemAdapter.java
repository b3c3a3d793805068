/*
 * Shows a list of items as single TextView rows. Each row's text comes from TextProvider.getText()
 * when the item implements that interface, and from toString() otherwise. A tap passes the
 * position and item to the click listener inherited from BaseRvAdapter. Every row but the last
 * gets a 1dp bottom gap, worked out once in the constructor.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.waimai.R;

/**
 * Description: 通用条目适配器
 */
public class UniversalItemAdapter<T> extends BaseRvAdapter<T> {

    /**
     * Gap in whole pixels: applyDimension turns 1dp into pixels for the screen density and the
     * cast truncates, so density 3.0 gives 3 and density 1.5 gives 1.
     */
    private int itemSpacing;

    public UniversalItemAdapter(Context context) {
        super(context);
        itemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
    }


    /**
     * Reads the item from the list at the moment of the tap; with no listener set, the tap does
     * nothing.
     */
    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        String text;
        T itemData = items.get(position);
        if (itemData instanceof TextProvider) {
            text = ((TextProvider) itemData).getText();
        } else {
            text = itemData.toString();
        }
        ((TextView) holder.itemView).setText(text);
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        // 除最后一项外，条目底部留出间距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Set on every bind because holders are recycled; without this reset, a holder last used
        // for the final row would keep 0. With 4 items, positions 0 to 2 get itemSpacing and
        // position 3 gets 0.
        layoutParams.bottomMargin = position < getItemCount() - 1 ? itemSpacing : 0;
        holder.itemView.setLayoutParams(layoutParams);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.mall_list_universal_item_layout;
    }

    /**
     * Lets an item choose its own row text instead of relying on toString().
     */
    public interface TextProvider {
        String getText();
    }
}
