/*
 * Lists service type names in the filter pop-up; convert gives a row the theme color and shows its
 * check icon only when the row's text equals selectedType. setSelectedType changes that value and
 * redraws all rows, which clears the old mark as well as setting the new one.
 */
package com.ralsatra.waimai.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.waimai.R;

import java.util.List;

/**
 * The service types in the history filter pop-up; the selected type is marked.
 */
public class LifeServicePopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedType;

    public LifeServicePopupAdapter(List<String> types) {
        super(R.layout.item_rv_sort, types);
    }

    public void setSelectedType(String type) {
        selectedType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item is never selected and shows as empty text.
        boolean selected = item != null && item.equals(selectedType);
        helper.setText(R.id.tv_title, item == null ? "" : item)
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, selected ? R.color.themColor : R.color.color_5A5A5A))
                .setVisible(R.id.iv_choose_state, selected);
    }
}
