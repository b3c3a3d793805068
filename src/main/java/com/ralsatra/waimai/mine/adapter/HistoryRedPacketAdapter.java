/*
 * Binds red packet history entries into rows. convert first clears the type label and then sets it
 * from the from field. It formats the amount and the minimum spend as plain numbers next to a
 * separate currency mark, picks a used or overdue stamp from status, and shows the expiry date and
 * time. No state is kept beyond the data list, so each bind rebuilds the whole row from its bean.
 */
package com.ralsatra.waimai.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.RedPacketHistoryBean;

import java.util.List;

public class HistoryRedPacketAdapter extends BaseQuickAdapter<RedPacketHistoryBean, BaseViewHolder> {


    public HistoryRedPacketAdapter(List<RedPacketHistoryBean> data) {
        super(R.layout.layout_history_redpacket_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketHistoryBean item) {
        TextView tvRedpacketType = (TextView) helper.getView(R.id.tvRedpacketType);

        // Only "waimai", "paotui" and "all" set a label. Any other, empty or null value leaves the
        // text empty.
        tvRedpacketType.setText("");
        // The empty check also guards the switch, because switching on a null String throws a
        // NullPointerException.
        if (!TextUtils.isEmpty(item.getFrom())) {
            switch (item.getFrom()) {
                case "waimai":
                    tvRedpacketType.setText(R.string.redpacket_type_waimai);
                    break;
                case "paotui":
                    tvRedpacketType.setText(R.string.redpacket_type_paotui);
                    break;
                case "all":
                    tvRedpacketType.setText(R.string.redpacket_type_tongyong);
                    break;
            }
        }

        // formatNumber gives the number without a currency mark, because the symbol goes into its
        // own view, tvMoneyMark.
        String money = PriceFormatter.getInstance().formatNumber(CommonUtils.parseDouble(item.getAmount()));
        String condition = PriceFormatter.getInstance().formatNumber(CommonUtils.parseDouble(item.getMin_amount()));
        // Status "1" picks the used stamp, and any other value, including null, picks the overdue
        // stamp. ltime is taken as seconds and scaled by 1000L before it is formatted with date
        // and time.
        helper.setText(R.id.tvMoneyMark, CommonConstants.currencySymbol)
                .setText(R.id.tvMoney, money)
                .setImageResource(R.id.ivRedpacketType, "1".equals(item.getStatus()) ? R.mipmap.icon_redpacket_used : R.mipmap.icon_redpacket_overdue)
                .setText(R.id.tvCondition, mContext.getString(R.string.满可用, condition))
                .setText(R.id.tvTitle, item.getTitle() == null ? "" : item.getTitle())
                .setText(R.id.tvTime, mContext.getString(R.string.有效期至mf,
                        DateFormatUtils.formatDate(DateFormatUtils.FORMAT_DATE_TIME, CommonUtils.parseLong(item.getLtime()) * 1000L)));
    }
}
