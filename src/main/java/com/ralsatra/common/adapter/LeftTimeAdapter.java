/*
 * Shows the left-hand list of delivery time slots and highlights the row whose text equals
 * selectedText.
 */
package com.ralsatra.common.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.waimai.R;

import java.util.List;

/**
 * 配送时间 左侧时间段
 */
public class LeftTimeAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Null until setSelectedText runs, and while null no row is highlighted.
     */
    private String selectedText;

    public LeftTimeAdapter(List<String> data) {
        super(R.layout.adapter_run_left_time_item, data);
    }

    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        // The selected row gets a white background and yellow text, and the others get a light
        // grey background and dark text. Items must be non-null, because equals is called on them.
        helper.itemView.setBackgroundColor(item.equals(selectedText) ? Color.WHITE : Color.parseColor("#f4f4f4"));
        helper.setText(R.id.tv_content, item)
                .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, item.equals(selectedText) ? R.color.cl_title_yellow : R.color.color_222222));
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        // Rebinds every row, because both the previously highlighted row and the new one have to
        // change.
        notifyDataSetChanged();
    }
}
