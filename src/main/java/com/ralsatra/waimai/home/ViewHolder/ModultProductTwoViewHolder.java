/*
 * Fills one product card in the home feed. The data is a GoodsBean.ItemsBean, and the extra is a
 * map that holds the strings "style" and "color". The constructor binds the views and caches the
 * Context. bind then sets the new-item badge, the activity label and price (chosen by
 * huodong_type), the photo, the title, the view count, the reward line and the max price, which is
 * hidden when there is no activity. No state is kept between binds apart from the views and the
 * Context.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.mall.model.GoodsBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import java.util.HashMap;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultProductTwoViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    @BindView(R.id.ivNewType)
    ImageView ivNewType;
    @BindView(R.id.ivActivityLabel)
    ImageView ivActivityLabel;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBrowseCount)
    TextView tvBrowseCount;
    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;

    /**
     * Taken once from itemView and reused for Glide, string formatting and color lookups.
     */
    private Context context;

    public ModultProductTwoViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields, so the layout must contain all eight ids.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        GoodsBean.ItemsBean itemBean = (GoodsBean.ItemsBean) homeItem.getData();
        HashMap extraData = (HashMap) homeItem.getExtra();
        String style = (String) extraData.get("style");
        String color = (String) extraData.get("color");

        // The badge shows only when style is "show" and is_new is "1". Any other pair hides it.
        ivNewType.setVisibility("show".equals(style) && "1".equals(itemBean.getIs_new()) ? View.VISIBLE : View.GONE);
        // The image is chosen even while the badge is hidden. color1 gives type 3, color2 gives
        // type 2, and color3 or any other value gives type 1.
        switch (color) {
            case "color1":
                ivNewType.setImageResource(R.mipmap.ic_mall_new_type_3);
                break;
            case "color2":
                ivNewType.setImageResource(R.mipmap.ic_mall_new_type_2);
                break;
            case "color3":
                ivNewType.setImageResource(R.mipmap.ic_mall_new_type_1);
                break;
            default:
                ivNewType.setImageResource(R.mipmap.ic_mall_new_type_1);
                break;
        }

        //价格正常
        ivActivityLabel.setVisibility("0".equals(itemBean.getHuodong_type()) ? View.GONE : View.VISIBLE);

        // "1", "2" and "3" pick the label image, while "0" and other values only set the price.
        // Case "2" shows the currency code plus "?" in place of a price, and an empty
        // huodong_price gives blank text.
        switch (itemBean.getHuodong_type()) {
            case "1"://秒杀
                ivActivityLabel.setImageResource(R.mipmap.ic_rush_buy);
                //实时价格 秒杀价格
                tvPrice.setText(TextUtils.isEmpty(itemBean.getHuodong_price()) ? "" : itemBean.getHuodong_price());
                break;
            case "2"://还价
                ivActivityLabel.setImageResource(R.mipmap.ic_bargain);
                //动态还价 当前价格动态显示
                tvPrice.setText(CommonConstants.currentMoneyCode + "?");
                break;
            case "3"://拼团
                //实时价格 拼团价格
                tvPrice.setText(TextUtils.isEmpty(itemBean.getHuodong_price()) ? "" : itemBean.getHuodong_price());
                ivActivityLabel.setImageResource(R.mipmap.ic_group_buy);
                break;
            default:
                tvPrice.setText(TextUtils.isEmpty(itemBean.getHuodong_price()) ? "" : itemBean.getHuodong_price());
                break;
        }

        Glide.with(context)
                .asBitmap()
                .load(itemBean.getPhoto())
                .into(ivBanner);

        tvTitle.setText(TextUtils.isEmpty(itemBean.getTitle()) ? "" : itemBean.getTitle());

        tvBrowseCount.setText(context.getString(R.string.browse_, itemBean.getViews()));

        // Colors from index 2 up to, but not including, the last character. In a 9-character
        // string that is indexes 2 to 7. The text needs at least three characters, or setSpan
        // throws.
        SpannableString spannableString = new SpannableString(context.getString(R.string.reward_, PriceFormatter.getInstance().formatPriceText(itemBean.getCommission())));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF4D5B)), 2, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvReward.setText(spannableString);
        tvReward.setVisibility(CommonUtils.toDouble(itemBean.getCommission()) == 0 ? View.GONE : View.VISIBLE);


        // Uses the same "0" test as the activity label, so the max price and the label show or
        // hide together.
        tvOriginalPrice.setVisibility("0".equals(itemBean.getHuodong_type()) ? View.GONE : View.VISIBLE);
        tvOriginalPrice.setText(PriceFormatter.getInstance().formatPriceText(itemBean.getMax_price()));
    }
}
