/*
 * Fills a takeaway shop card from the ShopItems in a HomeItem, whose extra is a layout mode
 * string: "detail", "short" or "hide". bind writes the plain fields, the cart count read from
 * ShoppingCartManager, the delivery label and the fees. It then builds feature tags with
 * buildActivityTags and passes them to setActivityDisplay, which picks fillFeaturesAndActivities
 * or fillActivityTags. After that, expandActivities or collapseActivities applies the item's open
 * flag. onToggleLabel stores that flag on the model, so a recycled holder restores the same state
 * on its next bind. A click reports two events and opens ShopActivity, and the nearby flag changes
 * the reported index and source.
 */
package com.ralsatra.waimai.home.ViewHolder;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.shequ.utils.StringUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.ralsatra.waimai.litepal.ShoppingCartManager;
import com.ralsatra.waimai.model.PeiTypeBean;
import com.ralsatra.waimai.model.ShopItems;
import com.ralsatra.waimai.utils.EventReporter;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultShopWaimaiViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

    @BindView(R.id.iv_nearby_arrow)
    ImageView ivNearbyArrow;         // 展开按钮
    @BindView(R.id.iv_logo)
    ImageView ivLogo;              // 店logo
    @BindView(R.id.tv_title)
    TextView tvTitle;              // 店名
    @BindView(R.id.tv_score)       // 评星
            TextView tvScore;
    @BindView(R.id.tv_sell_count)
            TextView tvSellCount;
    @BindView(R.id.tv_shop_car_count)
            TextView tvShopCarCount;
    @BindView(R.id.tv_has_proofing)
            TextView tvHasProfing;
    @BindView(R.id.tv_tips)
            SuperTextView tvTips;
    @BindView(R.id.tv_delivery)
            TextView tvDelivery;            // 配送类型
    @BindView(R.id.iv_new_shop)
            ImageView ivNewLabel;            // 新店标签
    @BindView(R.id.tv_delivery_money)
            TextView tvDeliveryMoney;     // 配送费
    @BindView(R.id.tv_delivery_price_tag)
            TextView tvDeliveryPriceTag;
    @BindView(R.id.tv_start_delivery)
            TextView tvStartDelivery;     // 起送费
    @BindView(R.id.tv_time)
            TextView tvTime;
    @BindView(R.id.tv_distance)
            TextView tvDistance;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.rl_features)
    MaxLineFlowLayout rlFeatures;
    @BindView(R.id.rl_activity_count)
    LinearLayout rlActivityCount;    // 活动数量
    @BindView(R.id.tv_activity_count)
    TextView tvActivityCount;    // 活动数量文本
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;


    /* -- Other -- */
    private Context context;
    /**
     * Fixed for the life of the holder; it picks the source label and shifts the reported index in
     * onShopClick.
     */
    private boolean nearby; // 是否附近商家款

    public ModultShopWaimaiViewHolder(@NonNull View itemView, boolean nearby) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        this.nearby = nearby;
    }

    /**
     * Fills with the type's line_color, with "#" prepended. The radii array runs top-left,
     * top-right, bottom-right, bottom-left as x,y pairs, so only the top-right and bottom-left
     * corners get the 3dp radius. At density 2 that radius is 6 px.
     */
    public static Drawable createLabelBackground(PeiTypeBean type, Context context) {
        GradientDrawable radiusDrawable = new GradientDrawable();
        int storkWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        int corner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        radiusDrawable.setColor(Color.parseColor("#" + type.getLine_color()));
        radiusDrawable.setCornerRadii(new float[]{0, 0, corner, corner, 0, 0, corner, corner});
        return radiusDrawable;
    }

    /**
     * 构建活动标签列表（退款、自提、货到付款、充值）
     */
    private List<ShopItems.HuodongBean> buildActivityTags(ShopItems item) {
        // Only the exact string "1" turns a flag on. The list is new on every call, which the
        // "short" layout relies on when it appends activities to it.
        boolean enableRefund = "1".equals(item.getIs_refund());
        boolean enableSelfPick = "1".equals(item.getIs_ziti());
        boolean enablePayOnDelivery = "1".equals(item.getIs_daofu());
        boolean enableRecharge = "1".equals(item.getOpen_recharge());

        List<ShopItems.HuodongBean> tags = new ArrayList<>();

        // Tags keep this fixed order: refund, self pickup, pay on delivery, recharge. Each color
        // is stored without "#", and the code that draws the tags adds it.
        if (enableRefund) {
            ShopItems.HuodongBean tag = new ShopItems.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.极速退款));
            tag.setColor("4BB1FF");
            tags.add(tag);
        }

        if (enableSelfPick) {
            ShopItems.HuodongBean tag = new ShopItems.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.支持自提));
            tag.setColor("68C580");
            tags.add(tag);
        }

        if (enablePayOnDelivery) {
            ShopItems.HuodongBean tag = new ShopItems.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.货到付款));
            tag.setColor("4BB1FF");
            tags.add(tag);
        }

        if (enableRecharge) {
            ShopItems.HuodongBean tag = new ShopItems.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.代充值));
            tag.setColor("ED6161");
            tags.add(tag);
        }
        return tags;
    }

    /**
     * 设置活动显示（根据类型）
     *
     * @param tags           标签列表
     * @param activityList   活动列表
     * @param activityLayout 活动布局类型（detail/short/hide）
     */
    private void setActivityDisplay(List<ShopItems.HuodongBean> tags, List<ShopItems.HuodongBean> activityList, String activityLayout) {
        // A null or empty mode hides both the count row and the activity area.
        if (TextUtils.isEmpty(activityLayout)) {
            // 无布局类型，隐藏所有活动
            rlActivityCount.setVisibility(View.GONE);
            llActivity.setVisibility(View.GONE);
            return;
        }

        // Any other string matches no case here, so the activity views keep whatever the previous
        // bind left in them.
        switch (activityLayout) {
            case "detail":
                // 详细布局：显示标签 + 活动列表（最多3个）
                fillFeaturesAndActivities(tags, activityList);
                break;

            case "short":
                // 简要布局：标签 + 活动合并显示（1行）
                if (activityList != null) {
                    // Appends the activities after the feature tags in the fresh list from
                    // buildActivityTags; the item's own list is not changed.
                    tags.addAll(activityList);
                }
                fillActivityTags(tags, false);
                break;

            case "hide":
                // 隐藏活动，仅显示标签
                fillActivityTags(tags, true);
                break;
        }
    }

    /**
     * 收起活动详情
     */
    private void collapseActivities(String activityLayout) {
        // In detail mode the first three activity rows always stay visible. With 5 rows, rows 3
        // and 4 are hidden.
        if ("detail".equals(activityLayout)) {
            if (llActivity.getChildCount() == 0) return;
            for (int i = 3, j = llActivity.getChildCount(); i < j; i++) {
                llActivity.getChildAt(i).setVisibility(View.GONE);
            }
        } else {
            // In short and hide layouts, child 0 is the flow layout built by fillActivityTags,
            // unless fillActivityTags returned early and an earlier detail bind's rows are left.
            View maxLine = llActivity.getChildAt(0);
            if (maxLine instanceof MaxLineFlowLayout)
                ((MaxLineFlowLayout) maxLine).setMaxLine(1);
        }
        ivNearbyArrow.setImageResource(R.mipmap.ic_nearby_arrow_down);
    }

    @Override
    public void bind(@NonNull HomeItem data) {
        final ShopItems item = (ShopItems) data.getData();

        // 加载商家LOGO
        CommonUtils.loadImage(item.getLogo(), ivLogo, R.mipmap.app_picture_defalut_1_1);

        // 设置商家名称
        tvTitle.setText(item.getTitle());

        // 设置评分
        tvScore.setText(item.getAvg_score());

        // 设置销量
        tvSellCount.setText(context.getString(R.string.已售, item.getOrders()));

        // 设置购物车商品数量
        int shopCarNumber = StringUtils.toInt(
                ShoppingCartManager.getInstance().getCountMap().get(item.getShop_id()));
        // The badge shows only for a positive count, but its text is written in every case.
        tvShopCarCount.setVisibility(shopCarNumber > 0 ? View.VISIBLE : View.GONE);
        tvShopCarCount.setText(String.format(Locale.CHINESE, "%d", shopCarNumber));

        // The badge shows when yyst is "0".
        tvHasProfing.setVisibility("0".equals(item.getYyst()) ? View.VISIBLE : View.GONE);

        // 设置活动描述
        tvTips.setVisibility(!TextUtils.isEmpty(item.getTips_label()) ? View.VISIBLE : View.GONE);
        tvTips.setText(item.getTips_label());

        // 设置配送类型标签
        PeiTypeBean peiType = item.getPeiType();
        // peiType must be non-null, and its line_color and color must be valid hex after "#", or
        // Color.parseColor throws.
        tvDelivery.setBackground(createLabelBackground(peiType, context));
        tvDelivery.setTextColor(Color.parseColor("#" + peiType.getColor()));
        tvDelivery.setText(peiType.getLabel());

        // 设置新店标签
        if ("1".equals(item.getIs_new()))
            ivNewLabel.setVisibility(View.VISIBLE);
        else
            ivNewLabel.setVisibility(View.GONE);

        // 配送费
        String startMoney = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(item.getMin_amount()));
        tvStartDelivery.setText(
                context.getString(R.string.起送_, startMoney));
        // With reduced delivery, the main text shows the reduced freight and the tag shows the
        // original freight with a strikethrough, prefixed by the currency code. For example,
        // freight "5" reduced to "3" shows 3 in the main text and a struck-through 5 in the tag.
        if ("1".equals(item.getIs_reduce_pei())) {
            tvDeliveryMoney.setText(context.getString(R.string.item_delivery, CommonConstants.currentMoneyCode, PriceFormatter.formatDecimalText(item.getReduceEd_freight())));
            SpannableString freightStrike = new SpannableString(CommonConstants.currentMoneyCode + String.format("%s", item.getFreight()));
            freightStrike.setSpan(new StrikethroughSpan(), 0, freightStrike.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDeliveryPriceTag.setText(freightStrike);
        } else {
            String freightText;
            // A freight of zero or less shows the free-delivery text. The tag is emptied so a
            // reused holder drops an old strikethrough.
            if (CommonUtils.parseDouble(item.getFreight()) <= 0)
                freightText = context.getString(R.string.免费配送);
            else
                freightText = context.getString(R.string.item_delivery,
                        CommonConstants.currentMoneyCode, item.getFreight());
            tvDeliveryMoney.setText(freightText);
            tvDeliveryPriceTag.setText("");
        }

        // Visibility is decided apart from the texts, so the fee texts are written even when they
        // are hidden.
        if ("1".equals(item.getShop_pei_fee_show())) {
            tvDeliveryMoney.setVisibility(View.VISIBLE);
            tvDeliveryPriceTag.setVisibility(View.VISIBLE);
        } else {
            tvDeliveryMoney.setVisibility(View.GONE);
            tvDeliveryPriceTag.setVisibility(View.GONE);
        }

        // 设置配送时间
        tvTime.setText(context.getString(R.string._分钟, item.getPei_time()));

        // 设置距离
        tvDistance.setText(item.getJuli_label());

        // 设置活动描述,活动标签
        String activityLayout = (String) data.getExtra();
        List<ShopItems.HuodongBean> tags = buildActivityTags(item);
        setActivityDisplay(tags, item.getHuodong(), activityLayout);

        //根据 模型中的的 isOpenLabel 状态值 展开或者收起
        if (item.isOpenLabel()) {
            expandActivities(activityLayout);
        } else {
            collapseActivities(activityLayout);
        }

        // 设置点击事件
        clItem.setOnClickListener(view -> onShopClick(item, view));

        // 设置展开/收起按钮
        rlActivityCount.setOnClickListener(view -> onToggleLabel(item, activityLayout, view));

    }

    /**
     * Does the opposite of collapseActivities: it shows detail rows from index 3 on, or removes
     * the flow layout's line limit with -1, and points the arrow up.
     */
    private void expandActivities(String activityLayout) {
        if ("detail".equals(activityLayout)) {
            if (llActivity.getChildCount() == 0) return;
            for (int i = 3, j = llActivity.getChildCount(); i < j; i++) {
                llActivity.getChildAt(i).setVisibility(View.VISIBLE);
            }
        } else {
            View maxLine = llActivity.getChildAt(0);
            if (maxLine instanceof MaxLineFlowLayout)
                ((MaxLineFlowLayout) maxLine).setMaxLine(-1);
        }
        ivNearbyArrow.setImageResource(R.mipmap.ic_nearby_arrow_up);
    }

    /**
     * 处理商家列表项点击事件
     */
    private void onShopClick(ShopItems item, View view) {
        // Quick repeat taps are dropped before any event is reported or an activity is started.
        if (CommonUtils.isFastClick())
            return;
        String shopId = item.getShop_id();
        String title = item.getTitle();

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("shopId",shopId);
        eventMap.put("title", title);
        EventReporter.reportEventWithMap("merchantEn",eventMap);

        // 上报点击事件
        Map<String, Object> map = new HashMap<>();
        // The index is the inherited position, reduced by 5 for the nearby variant.
        map.put("index", nearby ? (position - 5) : position);
        map.put("title", title);
        map.put("shop_id", shopId);
        map.put("source", (nearby ? "首页_附近商家" : "商家分类列表页"));
        EventReporter.reportEventWithMap("shop_list_item_click", map);

        // The source extra uses the same two labels as the reported event.
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, shopId);
        intent.putExtra(ShopActivity.EXTRA_SOURCE, !nearby ? "商家分类列表页" : "首页_附近商家");
        context.startActivity(intent);
    }

    /**
     * 切换活动标签显示状态（展开/收起）
     */
    private void onToggleLabel(ShopItems item, String activityLayout, View v) {
        // The model's flag is flipped first, so the next bind of this item shows the same state.
        if (item.isOpenLabel()) {
            item.setOpenLabel(false);
            collapseActivities(activityLayout);
        } else {
            item.setOpenLabel(true);
            expandActivities(activityLayout);
        }
    }

    /**
     * 填充活动标签（简要布局）
     */
    private void fillActivityTags(List<ShopItems.HuodongBean> tags, boolean forHideLayout) {
        // 隐藏特色行
        rlFeatures.setVisibility(View.GONE);

        // With no tags the whole area is hidden, and any existing flow layout is left as it is.
        if (tags.isEmpty()) {
            // 无标签，隐藏活动区域
            rlActivityCount.setVisibility(View.GONE);
            llActivity.setVisibility(View.GONE);
            return;
        }

        llActivity.setVisibility(View.VISIBLE);

        if (forHideLayout) {
            // 隐藏布局：隐藏活动数量
            rlActivityCount.setVisibility(View.GONE);
        } else {
            // 简要布局：显示活动数量
            rlActivityCount.setVisibility(View.VISIBLE);
        }

        // 获取或创建 FlowLayout
        View parent = llActivity.getChildAt(0);

        MaxLineFlowLayout mfl;
        // Reuses the flow layout at child 0. Otherwise it clears the children, such as rows left
        // by a detail bind, and adds a new flow layout.
        if (!(parent instanceof MaxLineFlowLayout)) {
            llActivity.removeAllViews();
            mfl = new MaxLineFlowLayout(context);
            llActivity.addView(mfl);
        } else {
            mfl = (MaxLineFlowLayout) parent;
        }
        mfl.setSwitch(rlActivityCount);

        // Reuses TextViews already in the flow. With 6 children and 4 tags the difference is -2,
        // so children 4 and 5 are blanked and hidden. With 2 children and 4 tags, 2 views are
        // added.
        int sizeDiff = tags.size() - mfl.getChildCount();

        if (sizeDiff < 0) {
            // 隐藏多余的标签
            for (int i = tags.size(), size = mfl.getChildCount(); i < size; i++) {
                TextView textView = (TextView) mfl.getChildAt(i);
                textView.setText("");
                textView.setVisibility(View.GONE);
            }
        } else if (sizeDiff > 0) {
            // 创建新的标签
            for (int i = 0; i < sizeDiff; i++) {
                // -2 is WRAP_CONTENT for both sizes; the margins are in pixels.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                params.setMargins(0, 8, 16, 0);
                mfl.addView(new TextView(context), params);
            }
        }

        // 更新标签内容和样式
        for (int i = 0; i < tags.size(); i++) {
            ShopItems.HuodongBean tag = tags.get(i);
            TextView tagView = (TextView) mfl.getChildAt(i);
            tagView.setText(tag.getTitle());
            tagView.setPadding(8, 4, 8, 4);
            tagView.setTextSize(10);

            // 设置标签边框颜色（mutate 避免与其他使用该资源的视图共享描边颜色）
            Drawable background = context.getDrawable(R.drawable.bg_stroke_nearby);
            // getDrawable may return null. The cast assumes the resource is a shape, and mutate
            // gives each tag its own stroke color.
            GradientDrawable shape = background != null ? (GradientDrawable) background.mutate() : null;
            if (shape != null) {
                shape.setStroke(
                        context.getResources().getDimensionPixelSize(R.dimen.dp_0_5),
                        Color.parseColor("#" + tag.getColor())
                );
            }
            tagView.setBackground(shape);
            tagView.setTextColor(Color.parseColor("#" + tag.getColor()));
            tagView.setVisibility(View.VISIBLE);
        }

        // 设置最大显示行数(如果是短布局就显示有限一行,如果是隐藏布局就显示所有)
        mfl.setMaxLine(forHideLayout ? -1 : 1);
    }

    /**
     * 填充特色和活动列表（详细布局）
     */
    private void fillFeaturesAndActivities(List<ShopItems.HuodongBean> tags, List<ShopItems.HuodongBean> activityList) {


        // Feature tags reuse rlFeatures' children the same way fillActivityTags reuses the flow
        // layout's children.
        if (tags != null && !tags.isEmpty()) {
            // 显示并填充特色标签
            rlFeatures.setVisibility(View.VISIBLE);

            int sizeDiff = tags.size() - rlFeatures.getChildCount();

            if (sizeDiff < 0) {
                // 隐藏多余的特色标签
                for (int i = tags.size(), size = rlFeatures.getChildCount(); i < size; i++) {
                    TextView textView = (TextView) rlFeatures.getChildAt(i);
                    textView.setText("");
                    textView.setVisibility(View.GONE);
                }
            } else if (sizeDiff > 0) {
                for (int i = 0; i < sizeDiff; i++) {
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                    params.setMargins(0, 8, 16, 0);
                    TextView textView = new TextView(context);
                    rlFeatures.addView(textView, params);
                }
            }

            for (int i = 0; i < tags.size(); i++) {
                ShopItems.HuodongBean tag = tags.get(i);
                TextView textView = (TextView) rlFeatures.getChildAt(i);
                textView.setText(tag.getTitle());
                textView.setPadding(8, 4, 8, 4);
                textView.setTextSize(10);
                // mutate 避免与其他使用该资源的视图共享描边颜色
                Drawable background = context.getDrawable(R.drawable.bg_stroke_nearby);
                GradientDrawable shape = background != null ? (GradientDrawable) background.mutate() : null;
                if (shape != null)
                    shape.setStroke(
                            context.getResources().getDimensionPixelSize(R.dimen.dp_0_5),
                            Color.parseColor("#" + tag.getColor()));
                textView.setBackground(shape);
                textView.setTextColor(Color.parseColor("#" + tag.getColor()));
                textView.setVisibility(View.VISIBLE);
            }


        } else {
            // 无特色标签，隐藏特色行
            rlFeatures.setVisibility(View.GONE);
        }

        // 清空活动列表
        llActivity.removeAllViews();
        llActivity.setVisibility(View.VISIBLE);

        // 计算活动数量
        int activityCount;
        if (activityList == null)
            activityCount = 0;
        else
            activityCount = activityList.size();

        // 根据活动数量决定是否显示"活动更多"标签
        if (activityCount > 3) {
            rlActivityCount.setVisibility(View.VISIBLE);
            tvActivityCount.setText(context.getString(R.string.活动数量,activityCount));
        } else {
            rlActivityCount.setVisibility(View.GONE);
        }

        // 填充活动条目
        for (int i = 0; i < activityCount; i++) {
            // Inflated with attachToRoot false so the parent's layout params apply, then added
            // explicitly below.
            View activityView = LayoutInflater.from(context)
                    .inflate(R.layout.item_nearby_activity, llActivity, false);

            TextView tvWord = activityView.findViewById(R.id.tv_word);
            TextView tvDescription = activityView.findViewById(R.id.tv_description);

            ShopItems.HuodongBean activity = activityList.get(i);

            tvWord.setText(activity.getWord());
            // The activity's color is stored without "#", so it is prepended here.
            tvWord.setBackgroundColor(Color.parseColor("#" + activity.getColor()));
            tvDescription.setText(activity.getTitle());

            llActivity.addView(activityView);
        }
    }
}
