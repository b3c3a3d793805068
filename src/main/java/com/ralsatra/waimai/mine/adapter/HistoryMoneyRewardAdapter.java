/*
 * Binds money reward history entries into rows of intro text, date and money string, where a null
 * intro or money shows as empty text.
 */
package com.ralsatra.waimai.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.MoneyRewardHistoryBean;

import java.util.List;

public class HistoryMoneyRewardAdapter extends BaseQuickAdapter<MoneyRewardHistoryBean, BaseViewHolder> {
    public HistoryMoneyRewardAdapter(List<MoneyRewardHistoryBean> data) {
        super(R.layout.layout_history_money_reward_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyRewardHistoryBean item) {
        // dateline is read as Unix seconds and multiplied by 1000L so the product stays in long
        // arithmetic; for example 1600000000 becomes 1600000000000 ms before FORMAT_DATE is
        // applied.
        helper.setText(R.id.tvTitle, item.getIntro() == null ? "" : item.getIntro())
                .setText(R.id.tvTime, DateFormatUtils.formatDate(DateFormatUtils.FORMAT_DATE, CommonUtils.parseLong(item.getDateline())* 1000L))
                .setText(R.id.tvMoney, item.getMoney() != null ? item.getMoney() : "");
    }
}
