/*
 * Shows one shop's products, folding the list to two products plus a footer row when there are
 * more than two. Tapping the footer flips the expanded state, tells the registered ExpandListener
 * and refreshes the list. The row count is recomputed on every getItemCount call, and
 * getItemViewType and the footer both depend on that count.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import com.ralsatra.waimai.model.SearchDataBean;
import com.ralsatra.waimai.utils.HighlightUtils;

public class SearchProductAdapter extends BaseRvAdapter<SearchDataBean.ItemsBean.ProductsBean> {
    private static final int TYPE_PRODUCT = 18;
    private static final int TYPE_FOOTER = 19;

    /**
     * Fixed 8dp square bounds for the footer arrow; setCompoundDrawables draws nothing unless
     * bounds are set.
     */
    private final Rect iconBounds;
    private boolean expanded;
    private boolean expandable;
    private ExpandListener expandListener;
    private String highlightColor;
    private String keyword;

    public SearchProductAdapter(Context context, String highlightColor, String keyword) {
        super(context);
        this.highlightColor = highlightColor;
        this.keyword = keyword;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        iconBounds = new Rect(0, 0, padding, padding);
    }

    // 超过两个商品时折叠，末尾显示展开/收起
    @Override
    public int getItemCount() {
        // Two or fewer products never fold, and expanded is also reset so a stale true is dropped.
        if (items.size() <= 2) {
            expandable = expanded = false;
        } else {
            expandable = true;
        }
        if (!expandable) {
            return items.size();
        }
        // Example with 5 products: expanded gives 6 rows (5 products plus the footer), collapsed
        // gives 3 rows (2 products plus the footer).
        if (expanded) {
            return items.size() + 1;
        }
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only when the list is foldable. With 2
        // products, position 1 stays a product.
        if (position < getItemCount() - 1) {
            return TYPE_PRODUCT;
        }
        if (expandable) {
            return TYPE_FOOTER;
        }
        return TYPE_PRODUCT;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder vh, int position) {
        if (getItemViewType(position) == TYPE_PRODUCT) {
            bindProduct(vh, position);
        } else {
            bindFooter(vh, position);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == TYPE_PRODUCT) {
            return R.layout.list_item_search_product_layout;
        }
        return R.layout.list_item_search_footer_layout;
    }

    private void bindFooter(final BaseViewHolder vh, final int position) {
        if (expanded) {
            ((TextView) vh.itemView).setText(R.string.收起);
        } else {
            ((TextView) vh.itemView).setText(context.getString(R.string.展开更多商品个f, items.size() - 2));
        }
        Drawable arrow = context.getResources().getDrawable(expanded ? R.mipmap.btn_arrow_top_small : R.mipmap.btn_arrow_down_small);
        arrow.setBounds(iconBounds);
        ((TextView) vh.itemView).setCompoundDrawables(null, null, arrow, null);
        vh.itemView.setOnClickListener(this::onToggleClick);
    }

    private void onToggleClick(View v) {
        // The listener is told before the refresh, so SearchAdapter stores the new state on its
        // shop item.
        expanded = !expanded;
        if (expandListener != null) {
            expandListener.onExpandChanged(expanded);
        }
        notifyDataSetChanged();
    }

    private void bindProduct(@NonNull BaseViewHolder vh, final int position) {
        final SearchDataBean.ItemsBean.ProductsBean product = items.get(position);
        ImageView iv_product_phonto = (ImageView) vh.findView(R.id.iv_product_phonto);
        CommonUtils.loadImage(context, product.getPhoto() + "", iv_product_phonto);
        vh.setText(HighlightUtils.highlightChars(keyword, product.getTitle(), highlightColor), R.id.tv_product_name);
        vh.setTextValue(context.getString(R.string.赞, product.getGood()), R.id.tv_praise);
        vh.setTextValue(context.getString(R.string.月售f, product.getSales()), R.id.tv_saled);

        final String priceString = PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(product.getPrice()));
        SpannableString ss = new SpannableString(priceString);
        // Sets the first character of the price to 12dp, since the second argument marks the size
        // as device-independent.
        ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.setText(ss, R.id.tv_product_price);
        // position is captured when the row is bound and is reported as-is when the row is
        // clicked.
        vh.itemView.setOnClickListener(v -> onProductClick(position, product, v));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setExpanded(boolean expanded) {
        // Must be called before the refresh; getItemCount clears it again when there are two or
        // fewer products.
        this.expanded = expanded;
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    private void onProductClick(int position, SearchDataBean.ItemsBean.ProductsBean product, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, product);
        }
    }

    public interface ExpandListener {
        void onExpandChanged(boolean expand);
    }
}
