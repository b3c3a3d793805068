/*
 * Binds each recommended good with its name, price, picture and this person's cart count, then
 * chooses its controls from stock and specs. A row tap goes to the item click listener, while the
 * spec, add and minus buttons go through report to the long-click listener with a ClickAction
 * code. After a cart change succeeds, the row is rebound with notifyItemChanged, so the count and
 * minus button are read again from ShopCartUtils.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;

import listener.ClickAction;

/**
 * The shop's recommended goods in a horizontal row. Goods with specs or toppings report action
 * 18 (open the spec dialog); the inline add and remove buttons change the cart of the ordering
 * person and report action 19 (refresh the cart), an add also its location for the animation,
 * all through the item action (long-click) listener.
 */
public class ShopRecommendAdapter extends BaseRvAdapter<Goods> {

    /**
     * Action codes carried in the ClickAction sent to the long-click listener.
     */
    public static final int ACTION_SPEC = 18;
    public static final int ACTION_CART_CHANGED = 19;

    private final OrderingPersonBean orderingPerson;

    public ShopRecommendAdapter(Context context, OrderingPersonBean orderingPerson) {
        super(context);
        // A null person is replaced with a fresh OrderingPersonBean, so orderingPerson is never
        // null in the bind code.
        this.orderingPerson = orderingPerson == null ? new OrderingPersonBean() : orderingPerson;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_item_recommend_normal_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Goods goods = items.get(position);
        TextView countView = (TextView) holder.findView(R.id.tv_count);
        TextView specCountView = (TextView) holder.findView(R.id.tv_spec_count);
        View minusView = holder.findView(R.id.tv_minus);
        View specView = holder.findView(R.id.tv_specification);
        ((TextView) holder.findView(R.id.tv_name)).setText(goods.productsEntity.title);
        ((TextView) holder.findView(R.id.tv_price)).setText(PriceFormatter.getInstance().formatPrice(CommonUtils.toDouble(goods.productsEntity.price)));
        CommonUtils.loadImage(context, "" + goods.productsEntity.photo, (ImageView) holder.findView(R.id.iv_picture));

        // A good needs the spec dialog when is_spec is "1" or when it has a non-empty
        // specification or toppings list.
        boolean hasSpec = "1".equals(goods.productsEntity.is_spec)
                || goods.productsEntity.specification != null && !goods.productsEntity.specification.isEmpty()
                || goods.productsEntity.toppings != null && !goods.productsEntity.toppings.isEmpty();
        boolean inStock = goods.productsEntity.sale_sku > 0;
        int count = ShopCartUtils.countCommodityForPerson(goods.shop_id, goods.productId, orderingPerson.getOrderingPersonId());

        // Out of stock shows only the sold-out view of these three. In stock, specs pick the spec
        // button and no specs pick the inline add group. Minus and count below follow only the
        // count: with count 2 both show, and with 0 both hide.
        holder.findView(R.id.tv_sold_out).setVisibility(inStock ? View.GONE : View.VISIBLE);
        specView.setVisibility(inStock && hasSpec ? View.VISIBLE : View.GONE);
        // The spec count badge needs stock, specs and a count above 0.
        specCountView.setVisibility(inStock && hasSpec && count > 0 ? View.VISIBLE : View.GONE);
        specCountView.setText(String.valueOf(count));
        holder.findView(R.id.ll_count_add).setVisibility(inStock && !hasSpec ? View.VISIBLE : View.GONE);
        minusView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        countView.setText(String.valueOf(count));

        // The position is read at click time, so it stays right after rows move.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), goods);
            }
        });
        specView.setOnClickListener(v -> report(holder, goods, ACTION_SPEC));
        holder.findView(R.id.tv_add).setOnClickListener(v -> {
            // With stock 3 and 3 of this product in the cart, 3 < 4 is true, so the toast shows
            // and nothing is added.
            if (goods.sale_sku < ShopCartUtils.countGoodsByProduct(goods.shop_id, goods.product_id) + 1) {
                ToastUtils.show(context.getString(R.string.库存不足));
                return;
            }
            if (ShopCartUtils.addCommodityForPerson(goods, "", goods.name, orderingPerson.getOrderingPersonId())) {
                if (itemLongClickListener != null) {
                    // The add button's window position goes to the listener before the row is
                    // rebound.
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    itemLongClickListener.onItemLocation(location);
                }
                notifyItemChanged(holder.getAdapterPosition());
                report(holder, goods, ACTION_CART_CHANGED);
            }
        });
        minusView.setOnClickListener(v -> {
            if (ShopCartUtils.removeOneFromCart(goods, goods.name, orderingPerson.getOrderingPersonId())) {
                notifyItemChanged(holder.getAdapterPosition());
                report(holder, goods, ACTION_CART_CHANGED);
            }
        });
    }

    /**
     * Does nothing without a long-click listener; the position is read when the button is clicked.
     */
    private void report(BaseViewHolder holder, Goods goods, int action) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemClick(holder.getAdapterPosition(), goods, new ClickAction(action));
        }
    }
}
