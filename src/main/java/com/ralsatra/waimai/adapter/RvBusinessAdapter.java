/*
 * Feeds a RecyclerView with shop cards, each inflated from item_rv_nearby and filled from one
 * ShopItems entry. Callers grow the list with appendShops or empty it with clearShops, and both
 * redraw the whole list. onBindViewHolder copies logo, score, sales, cart count, tags, prices,
 * time and distance into the holder, then builds one row per promotion inside llActivity. With
 * more than three promotions only three rows stay visible, and a tap on rlActivityCount switches
 * between that and showing all rows. A tap on the card opens ShopActivity for that shop.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.mall.adapter.RvNearbyAdapter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.model.PeiTypeBean;
import com.ralsatra.waimai.model.ShopItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class RvBusinessAdapter extends RecyclerView.Adapter<RvBusinessAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter. appendShops copies the given items into it rather than keeping the
     * caller's list.
     */
    private List<ShopItems> shops = new ArrayList<>();
    private boolean expanded = true;

    public RvBusinessAdapter(Context context)
    {
        this.context = context;
        shops.clear();
    }

    /**
     * Appends after the current items and redraws every row through notifyDataSetChanged, not just
     * the inserted range.
     */
    public void appendShops(List<ShopItems> more)
    {
        if (shops != null)
        {
            shops.addAll(more);
        }
        notifyDataSetChanged();
    }

    public void clearShops(){
        shops.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_nearby, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        ShopItems shopItems = shops.get(position);
        CommonUtils.loadImage(shopItems.getLogo(),
                holder.ivLogo, R.mipmap.app_picture_defalut_1_1);
        holder.tvTitle.setText(shopItems.getTitle());
        holder.tvScore.setText(shopItems.getAvg_score());
        holder.tvSellCount.setText(context.getString(R.string.月售f, shopItems.getOrders()));

        // The cart count for this shop id comes from ShopCartUtils. The badge shows only above
        // zero: 2 shows "2", and 0 hides it. The text is still set when hidden.
        int cartCount = ShopCartUtils.countGoodsInShop(shopItems.getShop_id());
        holder.tvShopCarCount.setVisibility(cartCount > 0? View.VISIBLE: View.GONE);
        holder.tvShopCarCount.setText(String.format(Locale.CHINESE, "%d", cartCount));

        // Shown only when getYyst is exactly the string "0". Null or any other value hides it.
        holder.tvHasProfing.setVisibility("0".equals(shopItems.getYyst())? View.VISIBLE: View.GONE);
        holder.tvTips.setVisibility(!TextUtils.isEmpty(shopItems.getTips_label()) ? View.VISIBLE : View.GONE);
        holder.tvTips.setText(shopItems.getTips_label());

        // peiTypeBean supplies the background, text color and label of the delivery tag. Its color
        // is stored without the leading "#", which is added here. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse; the same applies to each
        // promotion's color.
        PeiTypeBean peiTypeBean = shopItems.getPeiType();
        holder.tvDelivery.setBackground(RvNearbyAdapter.createTagBackground(peiTypeBean, context));
        holder.tvDelivery.setTextColor(Color.parseColor("#" + peiTypeBean.getColor()));
        holder.tvDelivery.setText(peiTypeBean.getLabel());
        // Visibility is set in both branches because holders are recycled. Only the string "1"
        // shows the new-shop label.
        if ("1".equals(shops.get(position).getIs_new()))
            holder.ivNewLabel.setVisibility(View.VISIBLE);
        else
            holder.ivNewLabel.setVisibility(View.GONE);
        String startPrice = PriceFormatter.getInstance().formatPrice(CommonUtils.parseAmount(shopItems.getMin_amount()));
        holder.tvStartDelivery.setText(context.getString(R.string.起送_, startPrice));

        // The freight is prefixed with the currency code from CommonConstants. The fee line shows
        // only when getShop_pei_fee_show is "1".
        holder.tvDeliveryMoney.setText(context.getString(R.string.delivery_price_format, CommonConstants.currentMoneyCode + shopItems.getFreight()));
        if ("1".equals(shopItems.getShop_pei_fee_show()))
        {
            holder.tvDeliveryMoney.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvDeliveryMoney.setVisibility(View.GONE);
        }
        holder.tvTime.setText(context.getString(R.string._分钟, shopItems.getPei_time()));
        holder.tvDistance.setText(shopItems.getJuli_label());

        List<ShopItems.HuodongBean> hdlist = shops.get(position).getHuodong();
        holder.tvActivityCount.setText(context.getString(R.string.活动数量, hdlist.size()));
        // Every promotion gets a row in both branches. With three or fewer, the expand row is
        // hidden. With four or more, hideExtraActivities then hides the rows from index 3 onward
        // and sets the down arrow; for 5 promotions, rows 0 to 2 stay visible.
        if (hdlist.isEmpty() || hdlist.size() <= 3){
            holder.rlActivityCount.setVisibility(View.GONE);
            addActivityViews(holder, hdlist);
        } else {
            holder.rlActivityCount.setVisibility(View.VISIBLE);
            addActivityViews(holder, hdlist);
            hideExtraActivities(holder);
        }
        // Listeners are set on every bind, replacing those left by the shop previously bound to
        // this holder. The position is captured at bind time.
        holder.clItem.setOnClickListener(view -> openShop(position, view));
        holder.rlActivityCount.setOnClickListener(view -> toggleActivities(holder, view));
    }

    /**
     * Calls removeAllViews first so a recycled holder keeps no rows from another shop. It then
     * inflates one item_nearby_activity row per promotion, in list order.
     */
    private void addActivityViews(ViewHolder holder, List<ShopItems.HuodongBean> huodongList) {
        int count = huodongList.size();
        holder.llActivity.removeAllViews();
        for (int i=0; i<count; i++){
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_nearby_activity, holder.llActivity, false);
            TextView tvWord = itemView.findViewById(R.id.tv_word);
            TextView tvDescription = itemView.findViewById(R.id.tv_description);
            ShopItems.HuodongBean data = huodongList.get(i);
            tvWord.setText(data.getWord());
            tvWord.setBackgroundColor(Color.parseColor("#" + data.getColor()));
            tvDescription.setText(data.getTitle());
            holder.llActivity.addView(itemView);
        }
    }

    // Hides every activity row after the first three
    private void hideExtraActivities(ViewHolder holder) {
        // Walks down from the child count and stops at index 3. With 5 rows it checks index 5
        // (there is none, so null is skipped), then hides 4 and 3, and stops at 2.
        int count = holder.llActivity.getChildCount();
        while (count > 0 && count>2) {
            View childView = holder.llActivity.getChildAt(count);
            if (childView != null)
                childView.setVisibility(View.GONE);
            count -= 1;
        }
        holder.ivNearbyArrow.setImageResource(R.mipmap.ic_nearby_arrow_down);
    }

    private void toggleActivities(ViewHolder holder, View view) {
        // The visibility of index 3 tells the current state. If it is visible, the list is
        // expanded and the tap collapses it. If it is absent or hidden, the tap shows all rows.
        View fourthRow = holder.llActivity.getChildAt(3);
        if (fourthRow != null && fourthRow.getVisibility() == View.VISIBLE){
            expanded = false;
            hideExtraActivities(holder);
        } else {
            expanded = true;
            showAllActivities(holder);
        }
    }

    private void showAllActivities(ViewHolder holder) {
        int count = holder.llActivity.getChildCount();
        for (int i=0; i<count; i++){
            holder.llActivity.getChildAt(i).setVisibility(View.VISIBLE);
        }
        // The up arrow marks the expanded state, matching the down arrow set by
        // hideExtraActivities.
        holder.ivNearbyArrow.setImageResource(R.mipmap.ic_nearby_arrow_up);
    }

    private void openShop(int position, View view) {
        Intent intent = new Intent(context, ShopActivity.class);
        String shop_id = shops.get(position).getShop_id();
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, shop_id);
        intent.putExtra(ShopActivity.EXTRA_FROM, "首页_附近商家");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount()
    {
        return shops.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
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
        @BindView(R.id.tv_tips)
        TextView tvTips;

        ViewHolder(View itemView)
        {
            super(itemView);
            // Fills every @BindView field, so the views are usable as soon as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
