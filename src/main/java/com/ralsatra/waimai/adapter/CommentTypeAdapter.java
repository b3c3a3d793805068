/*
 * Lists review categories with labels built as name followed by the count in brackets. For
 * example, a name Good with num 12 shows Good(12). The label whose name equals selectedType is
 * drawn as selected, and setSelectedType redraws every row so the previous choice is cleared.
 */
package com.ralsatra.waimai.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.model.ShopCommentSwitch;
import com.ralsatra.waimai.R;

import java.util.List;

/**
 * 评价分类适配器
 */

public class CommentTypeAdapter extends BaseQuickAdapter<ShopCommentSwitch, BaseViewHolder> {

    private String selectedType;


    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ShopCommentSwitch item) {

        TextView textView = (TextView) helper.getView(R.id.tv_type);
        textView.setText(item.name + "(" + item.num + ")");

        // A null selectedType matches no label, so nothing is selected; item.name has to be
        // non-null here.
        textView.setSelected(item.name.equals(selectedType));
    }


    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        this.notifyDataSetChanged();
    }

    public CommentTypeAdapter( List<ShopCommentSwitch> items) {
        super(R.layout.adapter_commenttype_item, items);
    }



}
