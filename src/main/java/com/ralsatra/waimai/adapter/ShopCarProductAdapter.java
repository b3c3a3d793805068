/*
 * Lists the products of one cart group and folds long lists down to three rows with an
 * expand/collapse footer. The list and context come from BaseRvAdapter. getItemCount recomputes
 * canExpand on every call, and getItemViewType calls it so the footer decision always matches the
 * current items. Tapping the footer flips expanded, reports the new state with this adapter's
 * groupId, and redraws the list.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.litepal.Commodity;

/**
 * 介绍：商品列表Adapter
 */
public class ShopCarProductAdapter extends BaseRvAdapter<Commodity> {

    private static final int                      TYPE_ITEM   = 0x12;
    private static final int                      TYPE_FOOTER = 0x13;
    /**
     * An 8dp square used as the footer arrow's bounds, because setCompoundDrawables draws nothing
     * for a drawable without bounds.
     */
    private final        Rect                     iconBounds;
    private              boolean                  canExpand;
    private              boolean                  expanded;
    private              ShopCarProductAdapter.OnExpandListener expandListener;
    // 当前adapter 适配的分组id
    private String groupId;


    public ShopCarProductAdapter(Context context, String groupId) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        iconBounds = new Rect(0, 0, size, size);
        this.groupId = groupId;
    }

    @Override
    public int getItemCount() {
        // Three or fewer items never fold, and expanded is reset so a list that shrinks comes back
        // collapsed.
        if (items.size() <= 3) {
            expanded = false;
            canExpand = false;
        } else {
            canExpand = true;
        }
        if (!canExpand){
            return items.size();
        }else if (expanded){
            return items.size() + 1;
        }else {
            // Collapsed: three product rows plus the footer, e.g. 5 items give 4 rows whose footer
            // offers 2 more.
            return 4;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row can be the footer, and only when the list can fold; otherwise every
        // row is a product.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        }else if (canExpand){
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            bindProduct(holder, position);
        }else {
            bindFooter(holder, position);
        }
    }


    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == TYPE_ITEM) {
            return R.layout.item_product_layout;
        }else {
            return R.layout.list_item_shopcar_footer_layout;
        }
    }

    /**
     * 底部展开条
     */
    private void bindFooter(BaseViewHolder holder, int position) {
        if (expanded) {
            holder.setTextResource(R.string.收起, R.id.tv_name);
        }else {
            // The count offered is everything beyond the three visible rows.
            holder.setTextValue(context.getString(R.string.展开更多商品个f, (items.size() - 3)), R.id.tv_name);
        }
        Drawable drawable = context.getResources().getDrawable(expanded ? R.mipmap.btn_arrow_top_small : R.mipmap.btn_arrow_down_small);
        drawable.setBounds(iconBounds);
        TextView textView = (TextView) holder.findView(R.id.tv_name);
        textView.setCompoundDrawables(null, null, drawable, null);
        holder.itemView.setOnClickListener(this::onToggleExpand);
    }

    /**
     * 底部展开/收起点击
     */
    private void onToggleExpand(View view) {
        expanded = !expanded;
        if (expandListener != null) {
            // Reports the state with groupId, so an owner holding several group adapters can tell
            // which group changed.
            expandListener.onExpandChanged(groupId, expanded);
        }
        notifyDataSetChanged();
    }


    /**
     * 商品信息绑定
     */
    private void bindProduct(@NonNull BaseViewHolder holder, int position) {
        Commodity commodity = items.get(position);
        holder.setVisibility(View.VISIBLE, R.id.iv_product_phonto);
        CommonUtils.loadImage(context,""+commodity.getSpec_photo(), (ImageView) holder.findView(R.id.iv_product_phonto));
        String shopcartName = commodity.getShopcart_name();
        holder.setTextValue(commodity.getSpec_name(), R.id.tv_name);
        holder.setTextValue(commodity.getShopcart_name(), R.id.tv_attar);
        holder.setTextValue(String.format("x%s", commodity.getCount()), R.id.tv_count);
        // The price string is parsed to a number before it is formatted; the original-price view
        // is always hidden in this list.
        holder.setTextValue(PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(commodity.getPrice())), R.id.tv_price);
        holder.setVisibility(View.GONE, R.id.tv_original_price);
        holder.itemView.setOnClickListener(v -> onProductClick(position, commodity, v));
    }

    /**
     * 商品点击
     */
    private void onProductClick(int position, Commodity commodity, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, commodity);
        }
    }

    /**
     * 设置展开收起的监听
     */
    public void setExpandListener(ShopCarProductAdapter.OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }


    /**
     * Does not redraw the list, and getItemCount clears the flag again whenever there are three or
     * fewer items.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public interface OnExpandListener {

        void onExpandChanged(String groupId, boolean isExpand);
    }
}
