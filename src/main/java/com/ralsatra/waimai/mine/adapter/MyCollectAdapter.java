/*
 * Binds a user's collected shops into list rows: logo, name, new-shop badge, status tag, score,
 * monthly sales, minimum order, delivery time, distance and delivery fee. The fee area has two
 * modes chosen by is_reduce_pei: a reduced fee shown next to the struck-through original, or a
 * plain fee or free-delivery text. The cancel button is registered as a child click, so the
 * hosting screen handles it through the adapter's child click listener.
 */
package com.ralsatra.waimai.mine.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.MyCollectBean;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean, BaseViewHolder> {
    /**
     * Lets a caller pass another row layout; convert still looks up every view id used below in
     * that layout.
     */
    public MyCollectAdapter(int layoutResId, List<MyCollectBean> data) {
        super(layoutResId, data);
    }

    public MyCollectAdapter(List<MyCollectBean> data) {
        super(R.layout.item_my_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean item) {
        final String amount = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(item.getMin_amount()));

        CommonUtils.loadRoundImage(item.getLogo(), (ImageView) helper.getView(R.id.iv_logo),5);

        // Each visibility flag compares against the literal "1", so null counts as not set: the
        // new-shop badge hides, while tv_has_proofing shows whenever yy_status is not "1".
        helper
                .setText(R.id.tv_title, item.getTitle() == null ? "" : item.getTitle())
                .setVisible(R.id.iv_new_shop, "1".equals(item.getIs_new()))
                .setVisible(R.id.tv_has_proofing, !"1".equals(item.getYy_status()))
                .setText(R.id.tv_score, item.getScore() == null ? "" : item.getScore())
                .setText(R.id.tv_sell_count, mContext.getString(R.string.月售f, item.getOrders()))
                .setText(R.id.tv_start_delivery, mContext.getString(R.string.起送_, amount))
                .setText(R.id.tv_time, mContext.getString(R.string._分钟, item.getPei_time()))
                .setText(R.id.tv_distance, item.getJuli_label() == null ? "" : item.getJuli_label());

        // Only the exact string "1" selects the reduced-fee display; null or any other value falls
        // to the plain fee branch.
        if ("1".equals(item.getIs_reduce_pei())) {
            // Show the reduced fee and strike through the original one
            SpannableString spanString1 =
                    new SpannableString(CommonConstants.currencySymbol+String.format("%s", item.getFreight()));
            // The span covers the whole text, currency symbol included, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either end.
            spanString1.setSpan(new StrikethroughSpan(), 0, spanString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.tv_delivery_money,mContext.getString(R.string.item_delivery,
                    CommonConstants.currencySymbol,
                    PriceFormatter.formatDecimalText(item.getReduceEd_freight())));
            helper.setText(R.id.tv_delivery_price_tag, spanString1);
        } else {
            // A freight that parses to zero or less shows the free-delivery text; otherwise the
            // symbol is put in front of the raw freight string, so "3" is shown as the symbol
            // followed by 3 in the fee format. The tag is cleared because a recycled row may still
            // hold the struck-through price from a reduced-fee shop.
            helper.setText(R.id.tv_delivery_money,
                    CommonUtils.parseDouble(item.getFreight()) <= 0 ? mContext.getString(R.string.免费配送) : mContext.getString(R.string.delivery_price_format, CommonConstants.currencySymbol + item.getFreight()));
            helper.setText(R.id.tv_delivery_price_tag, "");
        }

        helper.addOnClickListener(R.id.tvCancelCollect);
    }
}
