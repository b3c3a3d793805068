/*
 * Shows the shopping-cart rows for one ordering person in a RecyclerView, with one row per
 * Commodity followed by a single footer that displays the total package price. Callers fill the
 * list with replaceCommodities or appendCommodities and set the footer amount with
 * setTotalPackagePrice. Plus and minus taps change the stored cart through ShopCartUtils under the
 * ordering person's id. They then update the plus button's stock background and post three
 * EventBus refresh messages so the screens listening for them reload their carts.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.InStoreSearchActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopDetailActivity;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.model.OrderingPersonBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCarListNewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final LayoutInflater             inflater;
    /**
     * Rows are bound straight from this list by position; the two mutators below change it without
     * notifying, so a caller must call notifyDataSetChanged afterwards.
     */
    private       ArrayList<Commodity>       commodities;
    private       OnAddClickListener         addListener;
    /**
     * Its id is read on every plus or minus tap, so it must be non-null by the time a row is
     * clicked.
     */
    private       OrderingPersonBean         orderingPerson;
    /**
     * Shown only in the footer row.
     */
    private       double                     totalPackagePrice;
    private static final int                 TYPE_ITEM   = 0x12;
    private static final int                 TYPE_FOOTER = 0x13;


    public ShopCarListNewAdapter(Context context, OrderingPersonBean orderingPerson) {
        inflater = LayoutInflater.from(context);
        commodities = new ArrayList<>();
        this.orderingPerson=orderingPerson;
    }

    public void replaceCommodities(List<Commodity> list) {
        commodities.clear();
        if (list != null && list.size() > 0) {
            commodities.addAll(list);
        }

    }

    public void appendCommodities(List<Commodity> list) {
        if (list != null && list.size() > 0) {
            commodities.addAll(list);
        }
    }

    public void setTotalPackagePrice(double totalPackagePrice) {
        this.totalPackagePrice = totalPackagePrice;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, not even the footer; otherwise one extra row is
        // added for the footer, e.g. 3 commodities give 4 rows with the footer at position 3.
        return (commodities == null || commodities.size() == 0) ? 0 : commodities.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            Commodity commodity = commodities.get(position);
            CommonUtils.loadRoundImage(commodity.getSpec_photo(), (ImageView) holder.findView(R.id.img), 5);
            holder.setTextValue(commodity.getSpec_name(), R.id.tv_name);

            holder.setText(createSizedPrice(PriceFormatter.getInstance().formatPrice(commodity.getTotalPrice()), 13), R.id.tv_product_price);
            holder.setTextValue("" + (commodity.getCount()), R.id.tv_count);
            // Starts with the spec name; the shopcart-name check below may hide it or replace it
            // with the part after the first "+", e.g. "Rice+Large" shows "Large". When the
            // shopcart name is null, the view keeps whatever visibility a recycled holder last
            // had.
            holder.setTextValue("" + commodity.getSpec_name(), R.id.tv_speciafication);
            if (commodity.getShopcart_name() != null) {
                holder.setVisibility(commodity.getShopcart_name().contains("+") ? View.VISIBLE : View.INVISIBLE, R.id.tv_speciafication);
                if (commodity.getShopcart_name().contains("+")) {
                    holder.setTextValue("" + commodity.getShopcart_name().substring(commodity.getShopcart_name().indexOf("+") + 1), R.id.tv_speciafication);
                }
            }
            // The position is captured at bind time and passed on to the add listener unchanged.
            holder.setOnClickListener(R.id.tv_add, view -> onAddClick(commodity, position, holder, view));

            // Discounted items also show the original total, struck through along its whole
            // length.
            if ("1".equals(commodity.getIs_discount())) {
                holder.setVisibility(View.VISIBLE, R.id.tv_old_price);
                String oldPrice   = PriceFormatter.getInstance().formatPrice(commodity.getOriginTotalPrice());
                SpannableString spanStr = new SpannableString(oldPrice);
                StrikethroughSpan span = new StrikethroughSpan();
                spanStr.setSpan(span, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(spanStr, R.id.tv_old_price);
            } else {
                holder.setVisibility(View.GONE, R.id.tv_old_price);
            }
            holder.setOnClickListener(R.id.tv_minus, view -> onMinusClick(commodity, holder, view));
            updateAddBackground(commodity, (TextView) holder.findView(R.id.tv_add));
        } else {
            // Any position at or past the list size is the footer, bound from totalPackagePrice.
            holder.setText(createSizedPrice(PriceFormatter.getInstance().formatPrice(totalPackagePrice), 11), R.id.tv_total_package_price);
        }
    }

    /**
     * Switches the plus button's background once the cart count for this product in this shop
     * reaches sale_sku, e.g. sale_sku 5 with 5 counted shows icon_jianqubkd. Below that limit it
     * shows btn_num_add.
     */
    private void updateAddBackground(Commodity commodity, TextView addView) {
        if (commodity.getSale_sku() <= ShopCartUtils.countGoodsByProduct(commodity.getShop_id(), commodity.getProduct_id())) {

            addView.setBackgroundResource(R.mipmap.icon_jianqubkd);
        } else {


            addView.setBackgroundResource(R.mipmap.btn_num_add);

        }
    }

    private void onAddClick(Commodity commodity, int position, BaseViewHolder viewHolder, View view) {
        if (CommonUtils.isFastClick(150)) {//防止快速点击事件带来的叠加
            return;
        }
        //判断库存是否够
        if (commodity.getSale_sku() < ShopCartUtils.countGoodsByProduct(commodity.getShop_id(), commodity.getProduct_id()) + 1) {
            ToastUtils.showToast(R.string.库存不足);
            return;
        }
        ShopCartUtils.increaseCommodityNumForPerson(commodity, orderingPerson.getOrderingPersonId());
        if (addListener != null) {
            addListener.onAdd(view, position);
        }
        // Runs after the increase so the background reflects the new count.
        updateAddBackground(commodity, (TextView) viewHolder.findView(R.id.tv_add));

        // The same three refresh events follow every successful add and every minus.
        EventBus.getDefault().post(new MessageEvent(ShopActivity.MESSAGE_REFRESH_SHOP_CART));
        EventBus.getDefault().post(new MessageEvent(InStoreSearchActivity.MESSAGE_REFRESH_SEARCH_CART));
        EventBus.getDefault().post(new MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY));
    }

    @Override
    public int getItemViewType(int position) {
        return position < commodities.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = viewType == TYPE_ITEM ?
                inflater.inflate(R.layout.list_item_shop_car_new_layout, viewGroup, false) :
                inflater.inflate(R.layout.list_item_shop_car_footer_new_layout, viewGroup, false);
        return new BaseViewHolder(view);
    }

    /**
     * Applies the size in dip to the first character only and leaves the rest of the text as
     * styled by the view; priceText must hold at least one character or setSpan throws.
     */
    private SpannableString createSizedPrice(String priceText, int size) {
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
        SpannableString ss = new SpannableString(priceText);
        ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void onMinusClick(Commodity commodity, BaseViewHolder holder, View view) {
        if (CommonUtils.isFastClick(150)) {//防止快速点击事件带来的叠加
            return;
        }
        // There is no stock or zero check here; what happens at a count of zero is left to
        // ShopCartUtils.removeOneCommodity, and no add listener is called.
        ShopCartUtils.removeOneCommodity(commodity, orderingPerson.getOrderingPersonId());
        updateAddBackground(commodity, (TextView) holder.findView(R.id.tv_add));
        EventBus.getDefault().post(new MessageEvent(ShopActivity.MESSAGE_REFRESH_SHOP_CART));
        EventBus.getDefault().post(new MessageEvent(InStoreSearchActivity.MESSAGE_REFRESH_SEARCH_CART));
        EventBus.getDefault().post(new MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY));

    }

    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }


    /**
     * Told only about successful adds, after the cart has been increased.
     */
    public interface OnAddClickListener {
        void onAdd(View view, int position);
    }
}
