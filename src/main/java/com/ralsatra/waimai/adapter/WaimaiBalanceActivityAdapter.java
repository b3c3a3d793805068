/*
 * Binds each balance log entry: the intro as the title, the number text as the amount, and
 * dateline as a date-time. A null intro or number shows as empty text.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RecycleViewBaseAdapter;
import com.ralsatra.common.widget.SuperViewHolder;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.common.model.Balancemodel;

/**
 * The balance log: what each change was for, when, and the amount (as the server signs it).
 */
public class WaimaiBalanceActivityAdapter extends RecycleViewBaseAdapter<Balancemodel> {

    public WaimaiBalanceActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_history_money_reward_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // dataList is the base adapter's list. dateline is taken as seconds and multiplied by 1000
        // to get milliseconds, so a dateline of "60" gives 60000 ms.
        Balancemodel item = dataList.get(position);
        ((TextView) holder.getView(R.id.tvTitle)).setText(item.getIntro() == null ? "" : item.getIntro());
        ((TextView) holder.getView(R.id.tvMoney)).setText(item.getNumber() == null ? "" : item.getNumber());
        ((TextView) holder.getView(R.id.tvTime)).setText(DateFormatUtils.formatDate(DateFormatUtils.FORMAT_DATE_TIME,
                CommonUtils.parseLong(item.getDateline()) * 1000L));
    }
}
