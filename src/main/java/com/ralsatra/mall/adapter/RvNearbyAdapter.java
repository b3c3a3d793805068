/*
 * Fills a RecyclerView of nearby shops. Each row shows the logo, title, score, sales, cart count,
 * delivery tag, prices and time, plus a block of promotional activities whose layout depends on
 * the display mode passed to the constructor. onBindViewHolder sets the fixed fields, then hands
 * the activity list to bindActivities, which rebuilds the activity views from scratch; after that,
 * collapseActivities hides the activity views below the first line. Tapping the activity header
 * flips the holder's expanded flag between collapse and expand, and tapping the row reports a
 * click event and opens the shop screen. addItems appends items, clearItems drops them, and both
 * redraw the whole list.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.model.PeiTypeBean;
import com.ralsatra.waimai.model.ShopItems;
import com.ralsatra.waimai.utils.EventReporter;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.ralsatra.core.utils.DensityUtils;

public class RvNearbyAdapter extends RecyclerView.Adapter<RvNearbyAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter: addItems copies elements into it rather than keeping the caller's
     * list, and indexes into it are adapter positions.
     */
    private List<ShopItems> shopItems = new ArrayList<>();
    /**
     * Not read by toggleActivities, which uses each ViewHolder's own expanded flag.
     */
    private boolean expanded = true;
    /**
     * Chooses how activities are drawn. "detail" and "short" each have a layout; any other value,
     * null or empty leaves the activity area empty.
     */
    private String displayMode;


    public RvNearbyAdapter(Context context, String displayMode) {
        this.context = context;
        this.displayMode = displayMode;
        shopItems.clear();
    }

    /**
     * Builds the delivery-type tag background. The fill comes from the bean's line color, given as
     * hex without the leading '#'. The corner radius is 3dp converted to pixels, for example 6px
     * at a display density of 2.0. A malformed color makes Color.parseColor throw
     * IllegalArgumentException. Each call makes a new drawable, so tags never share state.
     */
    public static Drawable createTagBackground(PeiTypeBean peiTypeBean, Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        gradientDrawable.setColor(Color.parseColor("#" + peiTypeBean.getLine_color()));
        // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // top-right and bottom-left are rounded, as in the home feed's delivery tag.
        gradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
        return gradientDrawable;
    }

    /**
     * Rebuilds one shop's activity area. The old children are removed first because holders are
     * recycled, and rows would otherwise pile up across binds. This also runs for an empty list,
     * which is how a shop without activities clears the previous shop's rows.
     */
    private void bindActivities(final ViewHolder holder, ShopItems shopItem, final List<ShopItems.HuodongBean> huodong) {
        final int size = huodong.size();
        holder.llActivity.removeAllViews();
        if (TextUtils.isEmpty(displayMode)) {
            return;
        }
        switch (displayMode) {
            case "detail":
                // Detail mode shows the count in the header and adds one inflated row per
                // activity: a word badge filled with the activity color, with its title beside it.
                // With zero activities the count reads 0 and no rows are added.
                holder.tvActivityCount.setText(String.format("%s个活动", size));
                for (int j = 0; j < size; j++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_nearby_activity, holder.llActivity, false);
                    TextView tv_word = view.findViewById(R.id.tv_word);
                    TextView tv_description = view.findViewById(R.id.tv_description);
                    ShopItems.HuodongBean huodongBean = huodong.get(j);
                    tv_word.setText(huodongBean.getWord());
                    tv_word.setBackgroundColor(Color.parseColor("#" + huodongBean.getColor()));
                    tv_description.setText(huodongBean.getTitle());
                    holder.llActivity.addView(view);
                }
                break;
            case "short":
                holder.rlFeatures.setVisibility(View.GONE);
                // In short mode all activity tags and the feature row go into this one container,
                // which becomes the only child of llActivity. hideOffscreenActivities and
                // expandActivities rely on that single-child shape.
                ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_nearby_activity2, holder.llActivity, false);
                for (int i = 0; i < size; i++) {
                    ShopItems.HuodongBean huodongBean = huodong.get(i);
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins and padding here are raw pixels, not dp, so this spacing does not
                    // scale with density the way the dp-based strokes do.
                    marginLayoutParams.setMargins(0, 8, 16, 0);
                    TextView textView = new TextView(this.context);
                    textView.setText(huodongBean.getTitle());

                    textView.setPadding(8, 4, 8, 4);
                    textView.setTextSize(10);
                    // mutate gives this tag its own drawable state; without it, setting the stroke
                    // would recolor other views built from the same drawable resource.
                    Drawable background = context.getDrawable(R.drawable.bg_stroke_nearby).mutate();
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    gradientDrawable.setStroke(this.context.getResources().getDimensionPixelSize(R.dimen.dp_0_5), Color.parseColor("#" + huodongBean.getColor()));

                    textView.setBackground(gradientDrawable);
                    textView.setTextColor(Color.parseColor("#" + huodongBean.getColor()));
                    view.addView(textView, marginLayoutParams);
                }

                // 自提和极速退款
                LinearLayout llFeatures = new LinearLayout(this.context);
                // The feature row spans the container width and sits 8px below the tags. Both
                // feature views are always added, and GONE views take no room, so with neither
                // flag on the row adds only its top margin.
                llFeatures.setOrientation(LinearLayout.HORIZONTAL);
                ViewGroup.MarginLayoutParams rlFeaturesLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlFeaturesLayoutParams.topMargin = 8;
                TextView tvSupportSelfLifting = new TextView(this.context);
                LinearLayout.LayoutParams layoutParamsSelfLifting = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tvLightningRefund = new TextView(this.context);
                LinearLayout.LayoutParams layoutParamsLightningRefund = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsLightningRefund.rightMargin = 16;
                tvSupportSelfLifting.setTextColor(ContextCompat.getColor(context, R.color.cl_green_main));
                tvLightningRefund.setTextColor(ContextCompat.getColor(context, R.color.cl_blue_main));
                //支持自提
                if ("1".equals(shopItem.getIs_ziti())) {
                    tvSupportSelfLifting.setVisibility(View.VISIBLE);
                    tvSupportSelfLifting.setText(R.string.支持自提);
                    tvSupportSelfLifting.setPadding(8, 4, 8, 4);
                    tvSupportSelfLifting.setTextSize(10);
                    tvSupportSelfLifting.setBackgroundResource(R.drawable.bg_feature);
                    // The background is mutated before its stroke is set, for the same sharing
                    // reason as the activity tags; the stroke width is 0.5dp converted to pixels.
                    GradientDrawable tvSupportSelfLiftingBg = (GradientDrawable) tvSupportSelfLifting.getBackground().mutate();
                    int strokeColor = ContextCompat.getColor(context, R.color.cl_green_main);
                    int strokeWidth = DensityUtils.dp2px(context, 0.5f);
                    tvSupportSelfLiftingBg.setStroke(strokeWidth, strokeColor);
                } else {
                    tvSupportSelfLifting.setVisibility(View.GONE);
                }
                //支持极速退款
                if ("1".equals(shopItem.getIs_refund())) {
                    tvLightningRefund.setVisibility(View.VISIBLE);
                    tvLightningRefund.setText(R.string.极速退款);
                    tvLightningRefund.setPadding(8, 4, 8, 4);
                    tvLightningRefund.setTextSize(10);
                    tvLightningRefund.setBackgroundResource(R.drawable.bg_feature);
                    GradientDrawable tvLightningRefundBg = (GradientDrawable) tvLightningRefund.getBackground().mutate();
                    int strokeColor = ContextCompat.getColor(context, R.color.cl_blue_main);
                    int strokeWidth = DensityUtils.dp2px(context, 0.5f);
                    tvLightningRefundBg.setStroke(strokeWidth, strokeColor);
                } else {
                    tvLightningRefund.setVisibility(View.GONE);
                }
                // Refund is added first, so when both features are on it sits left of self-pickup,
                // separated by its 16px right margin.
                llFeatures.addView(tvLightningRefund, layoutParamsLightningRefund);
                llFeatures.addView(tvSupportSelfLifting, layoutParamsSelfLifting);
                view.addView(llFeatures, rlFeaturesLayoutParams);
                holder.llActivity.addView(view);
                break;
        }
    }

    /**
     * Swaps the arrow to down at once but defers the hiding to a posted runnable.
     * hideOffscreenActivities reads window positions and measured heights, which only hold once
     * the views just added have been laid out.
     */
    private void collapseActivities(final ViewHolder holder) {
        holder.llActivity.post(() -> hideOffscreenActivities(holder));
        holder.ivNearbyArrow.setImageResource(R.mipmap.ic_nearby_arrow_down);
    }

    private static void hideOffscreenActivities(ViewHolder holder) {
        // With two or more children, llActivity holds the rows itself (detail mode). Otherwise its
        // single child is the container: short mode, or a detail list of one. With no children,
        // getChildAt returns null and the method stops.
        ViewGroup llActivity = holder.llActivity.getChildCount() >= 2 ? holder.llActivity : (ViewGroup) holder.llActivity.getChildAt(0);
        if (llActivity == null) return;
        int[] anchor = new int[2];
        llActivity.getLocationInWindow(anchor);
        int childCount = llActivity.getChildCount();
        for (int j = 0; j < childCount; j++) {
            int[] self = new int[2];
            View child = llActivity.getChildAt(j);
            child.getLocationInWindow(self);
            // A child is hidden when its top lies more than its own height below the container's
            // top. Example: with the container at y=500, a 40px tag at y=530 gives 30 and stays,
            // while one at y=560 gives 60 and is hidden.
            if (self[1] - anchor[1] > child.getMeasuredHeight()) {
                child.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Reads the shop by the position captured when the row was bound. It logs a click event with
     * that index and the shop id, then starts the shop screen with the id and a source label as
     * extras.
     */
    private void openShop(int position, View v) {

        // 打开商家详细
        Intent intent = new Intent(context, ShopActivity.class);
        String shopId = shopItems.get(position).getShop_id();
        //埋点事件
        Map<String, Object> params = new HashMap<>();
        params.put("index", position);
        params.put("shop_id", shopId);
        EventReporter.reportEventWithMap("home_nearby_shop_click", params);
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, shopId);
        intent.putExtra(ShopActivity.EXTRA_FROM, "首页_附近商家");
        context.startActivity(intent);
    }

    /**
     * With expanded true, the tap hides overflow rows via collapseActivities and clears the flag.
     * Otherwise expandActivities shows all rows and sets it.
     */
    private void toggleActivities(final ViewHolder holder, View clActivity) {
        if (holder.expanded) {
            holder.expanded = false;
            collapseActivities(holder);
        } else {
            holder.expanded = true;
            expandActivities(holder);
        }
    }

    /**
     * Makes visible again every child of the same container that hideOffscreenActivities picks,
     * then points the arrow up. An empty llActivity returns early and leaves the arrow unchanged.
     */
    private void expandActivities(final ViewHolder holder) {
        if (holder.llActivity.getChildCount() == 0) {
            return;
        }
        ViewGroup llActivity = holder.llActivity.getChildCount() >= 2 ? holder.llActivity : (ViewGroup) holder.llActivity.getChildAt(0);
        int childCount = llActivity.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View child = llActivity.getChildAt(j);
            child.setVisibility(View.VISIBLE);
        }
        holder.ivNearbyArrow.setImageResource(R.mipmap.ic_nearby_arrow_up);
    }

    /**
     * Appends to the current list and redraws everything; the argument must not be null, since
     * addAll rejects a null collection.
     */
    public void addItems(List<ShopItems> shopItems) {
        if (this.shopItems != null) {
            this.shopItems.addAll(shopItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place and redraws, leaving the adapter ready for a fresh addItems.
     */
    public void clearItems() {
        this.shopItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets every field and both directions of every visibility on each bind, because a recycled
     * holder still carries the previous shop's state.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ShopItems shopItem = shopItems.get(position);
        // 图片
        CommonUtils.loadImage(shopItem.getLogo(), holder.ivLogo, R.mipmap.app_picture_defalut_1_1);
        // 标题
        holder.tvTitle.setText(shopItem.getTitle());
        // 评星
        holder.tvScore.setText(shopItem.getAvg_score());
        // 售卖
        holder.tvSellCount.setText(String.format("已售%s", shopItem.getOrders()));
        // 弹出购物车个数
        int sumCount = ShopCartUtils.countGoodsInShop(shopItem.getShop_id());
        // The cart count is looked up by shop id on each bind, so a redraw picks up cart changes;
        // zero hides the badge.
        holder.tvShopCarCount.setVisibility(sumCount > 0 ? View.VISIBLE : View.GONE);
        holder.tvShopCarCount.setText(String.format(Locale.CHINESE, "%d", sumCount));
        // 打样
        holder.tvHasProfing.setVisibility("0".equals(shopItem.getYyst()) ? View.VISIBLE : View.GONE);
        // 提示
        holder.tvTips.setVisibility(TextUtils.isEmpty(shopItem.getTips_label()) ? View.GONE : View.VISIBLE);
        holder.tvTips.setText(shopItem.getTips_label());

        // 配送类型
        PeiTypeBean peiType = shopItem.getPeiType();
        // peiType must be non-null: its line color becomes the tag fill and its color the text.
        holder.tvDelivery.setBackground(createTagBackground(peiType, context));
        holder.tvDelivery.setTextColor(Color.parseColor('#' + peiType.getColor()));
        holder.tvDelivery.setText(peiType.getLabel());

        // 新店
        if ("1".equals(shopItems.get(position).getIs_new())) {
            holder.ivNewLabel.setVisibility(View.VISIBLE);
        } else {
            holder.ivNewLabel.setVisibility(View.GONE);
        }
        // min_amount is parsed to a double and formatted by the shared PriceFormatter before going
        // into the minimum-order label.
        String priceDesc = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(shopItem.getMin_amount()));
        // 起送价格
        holder.tvStartDelivery.setText(String.format("起送%s", priceDesc));

        //是否开启减免配送费
        if ("1".equals(shopItem.getIs_reduce_pei())) {
            // With reduced delivery on, the fee label shows the reduced freight and
            // tvDeliveryPriceTag shows the original freight struck through. For example, reduced
            // freight 3 and freight 5 give a label carrying 3 and a struck money code plus 5.
            String str = "配送" + CommonConstants.currentMoneyCode + String.format("%s起", shopItem.getReduceEd_freight());
            holder.tvDeliveryMoney.setText(str);
            String oldStr = CommonConstants.currentMoneyCode + String.format("%s", shopItem.getFreight());
            SpannableString oldPriceText = new SpannableString(oldStr);
            StrikethroughSpan span = new StrikethroughSpan();
            oldPriceText.setSpan(span, 0, oldPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvDeliveryPriceTag.setText(oldPriceText);
        } else {
            // 配送费
            String strShippingFee = (CommonUtils.parseDouble(shopItem.getFreight()) <= 0) ? context.getString(R.string.免费配送) : "配送" + CommonConstants.currentMoneyCode + shopItem.getFreight();
            // Without a reduction, a fee that parses to zero or less shows the free-delivery
            // string. The strike tag is emptied so a recycled row drops an old struck price.
            holder.tvDeliveryMoney.setText(strShippingFee);
            holder.tvDeliveryPriceTag.setText("");
        }

        //商家设置的配送费是否展示
        if ("1".equals(shopItem.getShop_pei_fee_show())) {
            // Both fee views follow the shop's show flag, which overrides whatever text was set
            // above.
            holder.tvDeliveryMoney.setVisibility(View.VISIBLE);
            holder.tvDeliveryPriceTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvDeliveryMoney.setVisibility(View.GONE);
            holder.tvDeliveryPriceTag.setVisibility(View.GONE);
        }

        // 配送时间
        holder.tvTime.setText(String.format("%s分钟", shopItem.getPei_time()));
        // 配送距离
        holder.tvDistance.setText(shopItem.getJuli_label());

        // A null activity list is treated as empty, so bindActivities still runs and clears rows
        // left by a recycled holder.
        List<ShopItems.HuodongBean> huodong = shopItems.get(position).getHuodong();
        if (huodong == null) {
            huodong = new ArrayList<>();
        }
        if (huodong.isEmpty()) {
            holder.rlActivityCount.setVisibility(View.GONE);
            bindActivities(holder, shopItem, huodong);
        } else {
            holder.rlActivityCount.setVisibility(View.VISIBLE);
            bindActivities(holder, shopItem, huodong);
            // Every bind that has activities starts with overflow rows hidden and the row's
            // expanded flag cleared.
            collapseActivities(holder);
            holder.expanded = false;
        }
        // Both listeners are reassigned on every bind so they refer to this holder and the
        // position passed to this bind.
        holder.clItem.setOnClickListener(v -> openShop(position, v));
        holder.rlActivityCount.setOnClickListener(v -> toggleActivities(holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_nearby, p, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shopItems == null ? 0 : shopItems.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.iv_new_shop)
        ImageView ivNewLabel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_sell_count)
        TextView tvSellCount;
        @BindView(R.id.tv_delivery)
        TextView tvDelivery;
        @BindView(R.id.tv_start_delivery)
        TextView tvStartDelivery;
        @BindView(R.id.tv_delivery_money)
        TextView tvDeliveryMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_activity_count)
        TextView tvActivityCount;
        @BindView(R.id.rl_activity_count)
        LinearLayout rlActivityCount;
        @BindView(R.id.iv_nearby_arrow)
        ImageView ivNearbyArrow;
        @BindView(R.id.ll_activity)
        LinearLayout llActivity;
        @BindView(R.id.tv_shop_car_count)
        TextView tvShopCarCount;
        @BindView(R.id.tv_has_proofing)
        TextView tvHasProfing;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        @BindView(R.id.tv_tips)
        SuperTextView tvTips;
        @BindView(R.id.rl_features)
        MaxLineFlowLayout rlFeatures;
        @BindView(R.id.tv_delivery_price_tag)
        TextView tvDeliveryPriceTag;
        /**
         * Per-row expand state that toggleActivities reads and flips; it is false after any bind
         * with activities, matching the collapsed view.
         */
        boolean expanded;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
