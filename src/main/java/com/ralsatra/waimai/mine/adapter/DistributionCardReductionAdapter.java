/*
 * Binds delivery fee reduction log entries into rows that show the title, the time text and the
 * money amount. A null title or time becomes empty text, and the money string is parsed to a
 * double and passed through the shared price formatter before display.
 */
package com.ralsatra.waimai.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.DistributionCardLogBean;

import java.util.List;

public class DistributionCardReductionAdapter extends BaseQuickAdapter<DistributionCardLogBean, BaseViewHolder>  {
    public DistributionCardReductionAdapter(List<DistributionCardLogBean> data) {
        super(R.layout.layout_distribution_card_reduction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionCardLogBean item) {
        String price = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(item.getMoney()));

        // dateline is shown as its raw string here, with no conversion from seconds.
        helper.setText(R.id.tvTitle, item.getTitle() == null ? "" : item.getTitle())
                .setText(R.id.tvTime, item.getDateline() != null ? item.getDateline() : "")
                .setText(R.id.tvPrice, price);


    }
}
