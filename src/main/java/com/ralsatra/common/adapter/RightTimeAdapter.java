/*
 * Shows the right-hand list of time slots and marks the chosen one with a check icon and yellow
 * text. The mark appears only while the anchor passed to setSelectedTimes matches the first
 * non-empty anchor it recorded.
 */
package com.ralsatra.common.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.waimai.R;

import java.util.List;

/**
 * 配送时间 右侧时间段
 */
public class RightTimeAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {


    private boolean selected;
    private String anchorTime;
    private String selectedTime;

    public RightTimeAdapter(List<String> data) {
        super(R.layout.adapter_run_right_time_item, data);
    }

    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        helper.setVisible(R.id.iv_select, selected && item.equals(selectedTime))
                .setText(R.id.tv_content, item)
                .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, (selected && item.equals(selectedTime)) ? R.color.cl_title_yellow : R.color.color_222222));
    }


    /**
     * The first call, when the stored anchor is empty, records the anchor and turns the mark on.
     * Later calls keep the stored anchor and only compare against it. Example: ("A", "10:00")
     * stores A and marks 10:00, then ("B", "11:00") clears the mark because B differs from A.
     */
    public void setSelectedTimes(String anchorTime, String userSelectedTime) {
        if (TextUtils.isEmpty(this.anchorTime)) {
            this.anchorTime = anchorTime;
            selected = true;
        } else {
            this.selected = this.anchorTime.equals(anchorTime);
        }
        this.selectedTime = userSelectedTime;
        notifyDataSetChanged();
    }

    public String getAnchorTime() {
        return anchorTime;
    }

}
