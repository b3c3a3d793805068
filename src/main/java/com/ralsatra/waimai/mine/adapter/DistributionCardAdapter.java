/*
 * Binds distribution card beans into card rows and remembers one selected card. convert fills each
 * row with the formatted price, the reduction amount, a background image, the validity days and
 * the daily order limit, and shows the check mark only on the row whose card_id equals the
 * selected card's. onBindViewHolder lets the library bind the row first, then sets that row's top
 * margin from its position. setSelectedCard stores the choice and rebinds every row so the mark
 * moves; getSelectedCard returns it, which stays null until a card is set.
 */
package com.ralsatra.waimai.mine.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.DistributionCardBean;

import java.util.List;

public class DistributionCardAdapter extends BaseQuickAdapter<DistributionCardBean, BaseViewHolder> {
    /**
     * Matched by card_id rather than by reference, so a bean from a reloaded list with the same id
     * still shows as selected; null means no row shows the mark.
     */
    private DistributionCardBean selectedCard = null;
    public DistributionCardAdapter(List<DistributionCardBean> data) {
        super(R.layout.layout_distribution_card, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position){
        super.onBindViewHolder(holder, position);

        // The cast assumes the rows sit in a RecyclerView. Both branches assign the margin, so a
        // recycled holder that was at position 0 and is reused at position 4 goes back from 10dp
        // to 15dp.
        if (holder.itemView.getLayoutParams() != null){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            int regularMargin = DensityUtils.dp2px(mContext ,15);
            int firstMargin = DensityUtils.dp2px(mContext, 10);

            // The first card gets a smaller top margin than the rest
            layoutParams.topMargin = (position == 0 ? firstMargin : regularMargin);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, DistributionCardBean item) {
        String price = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(item.getAmount()));
        String reduce = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(item.getReduce()));
        CommonUtils.loadImage(item.getPhoto(), (ImageView) helper.getView(R.id.ivBackground), R.mipmap.home_banner_default_bg);
        helper.setText(R.id.tvCardName, item.getTitle() == null ? "" : item.getTitle())
                .setText(R.id.tvPrice, price == null ? "" : price)
                .setText(R.id.tvReductionFee, mContext.getString(R.string.今日最多减免配送费) + reduce)
                .setText(R.id.tvValidDay, mContext.getString(R.string.有效期限f, item.getDays()))
                .setText(R.id.tvNumber, mContext.getString(R.string.今日可减免配送单数) + mContext.getString(R.string.单f, item.getLimits()));

        // If the selected card or its id is null, the mark is hidden on every row; a null item id
        // just makes equals return false.
        helper.setVisible(R.id.ivSelect, selectedCard != null && selectedCard.getCard_id() !=null && selectedCard.getCard_id().equals(item.getCard_id()));
    }

    public void setSelectedCard(DistributionCardBean selectedCard) {
        this.selectedCard = selectedCard;
        notifyDataSetChanged();
    }

    public DistributionCardBean getSelectedCard() {
        return selectedCard;
    }
}
