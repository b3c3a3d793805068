/*
 * Lists goods that help reach the minimum order, each with name, formatted price, picture and the
 * count already in the cart for one ordering person. Each bind reads that count from
 * ShopCartUtils. The add and remove buttons change the cart there and, on success, post a refresh
 * event instead of updating the row, so a row shows a new count only after the host rebinds the
 * list.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopDetailActivity;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Goods offered to reach the shop's minimum order, each with add and remove buttons that change
 * the cart of the single (not group) order. The host refreshes through MESSAGE_REFRESH_COMMODITY.
 */
public class MinatoAdapter extends RecyclerView.Adapter<MinatoAdapter.ViewHolder> {

    private final Context context;
    private final List<Goods> goodsList;
    /**
     * Read once from a fresh OrderingPersonBean when the adapter is built, so every count, add and
     * remove in this list uses that same person id.
     */
    private final String personId = new OrderingPersonBean().getOrderingPersonId();

    public MinatoAdapter(Context context, List<Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_goods_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Goods goods = goodsList.get(position);
        holder.nameView.setText(goods.productsEntity.title);
        holder.priceView.setText(PriceFormatter.getInstance().formatPrice(CommonUtils.toDouble(goods.productsEntity.price)));
        CommonUtils.loadImage(context, "" + goods.productsEntity.photo, holder.imageView);
        int count = ShopCartUtils.countCommodityForPerson(goods.shop_id, goods.productId, personId);
        holder.countView.setText(String.valueOf(count));
        // With nothing in the cart for this person, the count and the minus button are both
        // hidden, leaving only add.
        holder.countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.minusView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.addView.setOnClickListener(v -> {
            // An add is refused when the stock is below the product's cart total plus one. With
            // stock 3 and 3 in the cart, 3 < 4 is true and the out-of-stock toast shows; with 2 in
            // the cart, 3 < 3 is false and the add goes ahead.
            if (goods.sale_sku < ShopCartUtils.countGoodsByProduct(goods.shop_id, goods.product_id) + 1) {
                ToastUtils.show(context.getString(R.string.库存不足));
            } else if (ShopCartUtils.addCommodityForPerson(goods, "", goods.name, personId)) {
                // The event is posted only when the cart helper reports that the item was added.
                EventBus.getDefault().post(new MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY));
            }
        });
        holder.minusView.setOnClickListener(v -> {
            if (ShopCartUtils.removeOneFromCart(goods, goods.name, personId)) {
                EventBus.getDefault().post(new MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Caches the views of the shared goods row. It hides the tip, limit, original price and
     * sold-out views once per holder, since this list fills none of them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;
        final TextView countView;
        final TextView minusView;
        final TextView addView;
        final ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            priceView = itemView.findViewById(R.id.tvPrice);
            countView = itemView.findViewById(R.id.count);
            minusView = itemView.findViewById(R.id.tvMinus);
            addView = itemView.findViewById(R.id.tvAdd);
            imageView = itemView.findViewById(R.id.img);
            itemView.findViewById(R.id.tv_tip).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_limit).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_original_price).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_sold_out).setVisibility(View.GONE);
        }
    }
}
