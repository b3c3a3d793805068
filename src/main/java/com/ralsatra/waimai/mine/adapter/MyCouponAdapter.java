/*
 * Binds coupons into rows that show the currency mark, the amount, the minimum order condition,
 * the title and the expiry date. coupon_amount and order_amount are shown as given, with no
 * parsing or price formatting.
 */
package com.ralsatra.waimai.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.MyCouponBean;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {
    public MyCouponAdapter(List<MyCouponBean> data) {
        super(R.layout.layout_my_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {

        // ltime is read as seconds, scaled to milliseconds and formatted with FORMAT_DATE, so only
        // the date is shown, not the time of day.
        helper.setText(R.id.tvMoneyMark, CommonConstants.currencySymbol)
                .setText(R.id.tvMoney, item.getCoupon_amount() == null ? "" : item.getCoupon_amount())
                .setText(R.id.tvCondition, mContext.getString(R.string.满可用, item.getOrder_amount()))
                .setText(R.id.tvTitle, item.getTitle() != null ? item.getTitle() : "")
                .setText(R.id.tvTime, mContext.getString(R.string.有效期至mf,
                        DateFormatUtils.formatDate(DateFormatUtils.FORMAT_DATE, CommonUtils.parseLong(item.getLtime())* 1000L)));
    }
}
