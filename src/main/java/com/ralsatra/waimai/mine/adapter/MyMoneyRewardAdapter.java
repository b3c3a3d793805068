/*
 * Binds money reward entries into rows with the buyer's avatar, the buyer's name, the intro and a
 * reward line whose amount is colored. The amount is formatted once inside the reward string and
 * again to measure the span's length, so both calls must format the same way for the color to
 * cover exactly the number.
 */
package com.ralsatra.waimai.mine.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.MyMoneyRewardBean;

import java.util.List;

public class MyMoneyRewardAdapter extends BaseQuickAdapter<MyMoneyRewardBean, BaseViewHolder>{

    public MyMoneyRewardAdapter(List<MyMoneyRewardBean> data) {
        super(R.layout.layout_money_reward_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMoneyRewardBean item) {
        // The launcher round icon is passed as the default image resource for the avatar.
        CommonUtils.loadImage(item.getFace(), (ImageView)helper.getView(R.id.ivHead), R.mipmap.ic_launcher_round);
        String reward = mContext.getString(R.string.get_money_reward_, PriceFormatter.formatDecimal(CommonUtils.parseDouble(item.getMoney())));
        // Worked example: if the formatted amount is five characters long, the span runs from
        // index 2 to 7. This only lines up when the get_money_reward_ format puts exactly two
        // characters before the amount.
        SpannableString spannableString = new SpannableString(reward);
        // Highlight the amount, which starts at index 2 of the text
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cl_red_money_reward_1)),
                2, PriceFormatter.formatDecimal(CommonUtils.parseDouble(item.getMoney())).length() + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tvUser, item.getBuyer() == null ? "" : item.getBuyer())
                .setText(R.id.tvContent, item.getIntro() != null ? item.getIntro() : "")
                .setText(R.id.tvMoney, spannableString);

    }
}
