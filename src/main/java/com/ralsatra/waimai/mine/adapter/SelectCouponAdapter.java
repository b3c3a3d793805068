/*
 * Fills each coupon row from a SelectCouponBean.CouponBean, showing the currency mark, amount,
 * minimum order, title and expiry date.
 */
package com.ralsatra.waimai.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.SelectCouponBean;

import java.util.List;

public class SelectCouponAdapter extends BaseQuickAdapter<SelectCouponBean.CouponBean, BaseViewHolder>{
    public SelectCouponAdapter(List<SelectCouponBean.CouponBean> data) {
        super(R.layout.layout_my_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCouponBean.CouponBean item) {
        // A null amount or null title becomes empty text. ltime is parsed as seconds and
        // multiplied by 1000 before formatting, so an ltime of "90" becomes 90000 ms. The 1000L
        // keeps the product in long arithmetic.
        helper.setText(R.id.tvMoneyMark,CommonConstants.currentMoneyCode)
                .setText(R.id.tvMoney,item.getCoupon_amount()==null?"":item.getCoupon_amount())
                .setText(R.id.tvCondition, mContext.getString(R.string.满可用, item.getOrder_amount()))
                .setText(R.id.tvTitle,item.getTitle()!=null?item.getTitle():"")
                .setText(R.id.tvTime, mContext.getString(R.string.有效期至mf, DateFormatUtils.formatDate(DateFormatUtils.DATE_PATTERN, CommonUtils.parseNumber(item.getLtime()) * 1000L)));
    }
}
