/*
 * Binds the user's current red packets into rows. Each row gets a source icon chosen from the from
 * field, the amount and minimum spend as plain numbers beside a separate currency mark, the title,
 * the expiry date and time, and the usable time window. The icon is cleared before a new one is
 * chosen, so a recycled row never keeps the previous packet's icon.
 */
package com.ralsatra.waimai.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.MyRedPacketBean;

import java.util.List;

public class MyRedPacketAdapter extends BaseQuickAdapter<MyRedPacketBean, BaseViewHolder> {

    public MyRedPacketAdapter(List<MyRedPacketBean> data) {
        super(R.layout.layout_redpacket_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedPacketBean item) {
        ImageView ivRedpacketType = (ImageView) helper.getView(R.id.ivRedpacketType);

        // Only "waimai", "paotui" and "all" set an icon. Other, empty or null values leave the
        // image empty.
        ivRedpacketType.setImageDrawable(null);
        // Checking for empty first avoids the NullPointerException that a switch on a null String
        // would throw.
        if (!TextUtils.isEmpty(item.getFrom())) {
            switch (item.getFrom()) {
                case "waimai":
                    ivRedpacketType.setImageResource(R.mipmap.icon_waimai);
                    break;
                case "paotui":
                    ivRedpacketType.setImageResource(R.mipmap.icon_paotui);
                    break;
                case "all":
                    ivRedpacketType.setImageResource(R.mipmap.icon_tongyong);
                    break;
            }
        }

        // Both values are parsed to doubles before formatNumber, so the row shows the formatter's
        // rendering of the parsed number, not the raw string.
        String money = PriceFormatter.getInstance().formatNumber(CommonUtils.parseDouble(item.getAmount()));
        String condition = PriceFormatter.getInstance().formatNumber(CommonUtils.parseDouble(item.getMin_amount()));
        // ltime is scaled from seconds to milliseconds before formatting, while limit_stime and
        // limit_ltime are passed as raw strings into the _can_use format.
        helper.setText(R.id.tvMoneyMark, CommonConstants.currencySymbol)
                .setText(R.id.tvMoney, money)
                .setText(R.id.tvCondition, mContext.getString(R.string.满可用, condition))
                .setText(R.id.tvTitle, item.getTitle() == null ? "" : item.getTitle())
                .setText(R.id.tvTime, mContext.getString(R.string.有效期至mf,
                        DateFormatUtils.formatDate(DateFormatUtils.FORMAT_DATE_TIME, CommonUtils.parseLong(item.getLtime())* 1000L)))
                .setText(R.id.tvUseTime, mContext.getString(R.string._can_use, item.getLimit_stime(), item.getLimit_ltime()));
    }
}
