/*
 * Fills one shop row of a list from the ShopListBean.ItemsBean held in a HomeItem. The row shows
 * the new badge, logo, title, score, views, business hours, distance, a takeaway marker and a flow
 * of tags. The constructor binds the view fields and keeps the context. The adapter calls bind
 * each time the holder is reused, so every view's state is set again on each call. The tag flow
 * starts at two lines, and the expand arrow appears once the flow holds four or more tag views.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.mall.model.ShopListBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.ralsatra.waimai.widget.MaxLineTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultShopViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

    @BindView(R.id.ivNewType)
    ImageView ivNewType;
    @BindView(R.id.ivShopLogo)
    ImageView ivShopLogo;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRating)   // 评星
            TextView tvRating;
    @BindView(R.id.tvHots)
    TextView tvHots;
    @BindView(R.id.tvBusinessHour)
    TextView tvBusinessHour;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvTakeaway)
    TextView tvTakeaway;
    @BindView(R.id.flSupportType)
    MaxLineTagFlowLayout flSupportType;
    /* -- Other -- */
    private Context context;
    private LayoutInflater inflater;

    public ModultShopViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(@NonNull HomeItem data) {
        // The payload must be a ShopListBean.ItemsBean, or this cast throws ClassCastException.
        final ShopListBean.ItemsBean itemsBean = (ShopListBean.ItemsBean) data.getData();
        // Only the exact string "1" shows the badge; null or any other value hides it.
        ivNewType.setVisibility("1".equals(itemsBean.getIs_new()) ? View.VISIBLE : View.GONE);
        CommonUtils.loadImage(itemsBean.getLogo(), ivShopLogo, R.mipmap.app_picture_defalut_1_1);
        tvTitle.setText(itemsBean.getTitle());
        tvRating.setText(itemsBean.getAvg_score());
        tvHots.setText(itemsBean.getViews());
        tvBusinessHour.setText(context.getString(R.string.营业时间m,itemsBean.getYy_time()));
        tvDistance.setText(itemsBean.getJuli_label());

        // The click listener lifts the limit, and holders are reused, so the limit is reset
        // to 2 on every bind.
        flSupportType.setMaxLine(2);
        // Clears the tag views left by the row this reused holder showed before.
        flSupportType.removeAllViews();
        // getView builds a new TextView for each tag; a null tag is concatenated as the text
        // "null".
        flSupportType.setAdapter(new TagAdapter(itemsBean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, Object tag) {
                TextView tv = new TextView(context);
                tv.setText(tag + "");
                tv.setPadding(8, 4, 8, 4);
                tv.setTextSize(10);
                tv.setTextColor(Color.parseColor("#FF4D5B"));
                tv.setBackgroundResource(R.drawable.bg_stroke_nearby);
                return tv;
            }
        });
        tvTakeaway.setVisibility("1".equals(itemsBean.getHave_waimai()) ? View.VISIBLE : View.GONE);
        // Counts the tag views in the flow after setAdapter, so 3 tags hide the arrow and 4 show
        // it.
        ivExpand.setVisibility(flSupportType.getChildCount() >= 4 ? View.VISIBLE : View.GONE);
        // A new listener replaces the previous one on every bind, so no row ever holds more than
        // one.
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A limit of -1 lets the flow show all lines, until the next bind sets it back to
                // 2.
                flSupportType.setMaxLine(-1);
            }
        });
    }
}
