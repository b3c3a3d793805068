/*
 * Shows a list of delivery membership cards with single selection: each row binds a card's title,
 * usage limit and discount, and also its validity days and price when the adapter was built with
 * showValidity true. A tap stores the row index in selectedPosition, forwards the card to
 * itemClickListener and redraws every row so that only the selected row's tv_select is enabled.
 * getSelectedCard reads that index back.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.BuyDeliveryVipCardBean;

import java.text.NumberFormat;

/**
 * 外卖中-会员卡列表
 */

public class DeliveryVipCardAdapter extends BaseRvAdapter<BuyDeliveryVipCardBean> {
    /**
     * -1 means no card is selected; getSelectedCard returns null for any negative value.
     */
    private int selectedPosition = -1;
    private NumberFormat numberFormat;
    private boolean showValidity;

    public DeliveryVipCardAdapter(Context context, boolean show_validity) {
        super(context);
        this.showValidity = show_validity;
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public BuyDeliveryVipCardBean getSelectedCard() {
        if (selectedPosition <0){
            return null;
        }
        return items.get(selectedPosition);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_item_vip_card_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final BuyDeliveryVipCardBean bean = items.get(position);
        holder.setTextValue(bean.getTitle(), R.id.tv_vip_card_name);
        // When showValidity is false, this method does not write tv_valid_day or
        // tv_vip_card_price.
        if (showValidity) {
            holder.setTextValue(context.getString(R.string.有效f, bean.getDays()), R.id.tv_valid_day);
            String price = PriceFormatter.getInstance().formatPriceText(bean.getAmount()) ;
            holder.setTextValue(price, R.id.tv_vip_card_price);
        }

        holder.setTextValue(context.getString(R.string.单f, bean.getLimits()), R.id.tv_usage_count);
        holder.setTextValue(PriceFormatter.getInstance().formatPriceText(bean.getReduce()), R.id.tv_youhui);

        // Enabled only on the selected row, so after a full redraw at most one row shows as
        // selected.
        holder.findView(R.id.tv_select).setEnabled(selectedPosition == position);
        holder.itemView.setOnClickListener(view -> {
            onCardClick(position, bean, view);
        });
    }

    private void onCardClick(int position, BuyDeliveryVipCardBean bean, View view) {
        selectedPosition = position;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, bean);
        }
        // Redraws all rows, not just the two that changed, so the row that was selected before has
        // its tv_select disabled.
        notifyDataSetChanged();
    }

    /**
     * Neither this nor selectPosition redraws the list; the caller must trigger a refresh for
     * tv_select to follow the new value.
     */
    public void setSelectedPosition(int p) {
        this.selectedPosition = p;
    }

    public void selectPosition(int p) {
        this.selectedPosition = p;
    }
}
